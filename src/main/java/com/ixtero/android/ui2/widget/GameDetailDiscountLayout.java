/*
 * Rebuilds its children on every bind to show one discount badge for an AppInfo, or hides itself.
 * bindInfo first clears all state an earlier bind may have left. It then picks a badge from three
 * integer flags: discount shown, second type and unlock available. Each badge is built in code
 * with ConstraintLayout params, so no XML layout is involved. Taps are forwarded to a
 * DiscountClickListener, and which callback fires depends on the badge.
 */
package com.ixtero.android.ui2.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.AppInfo;
import com.ixtero.android.ui.widget.button.AlphaConstraintLayout;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

public class GameDetailDiscountLayout extends AlphaConstraintLayout {
    public GameDetailDiscountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailDiscountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cases are as follows. Null info hides the view. A discountShow of 1 with a secondTypeId
     * of 2 gives a centered column of red text over a tag image. A discountShow of 1 with any
     * other secondTypeId gives white text beside an arrow on a rounded gradient. Otherwise a
     * canUnlockDiscount of 1 shows the unlock image, a secondTypeId of 2 shows the tag image
     * alone, and anything else hides the view.
     */
    public void bindInfo(final AppInfo appInfo, final DiscountClickListener listener) {
        // Clearing first means that repeated binds on a reused view replace the badge rather than
        // stacking new children.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // These three are reset because only some branches set them. Without the reset, a
        // gradient, a minimum height or a stale click handler from an earlier bind would carry
        // into a later bind.
        setBackground(null);
        setOnClickListener(null);
        setMinHeight(0);
        if (appInfo == null) {
            setVisibility(View.GONE);
            return;
        }
        // Both checks are exact equality, so any value other than 1, or other than 2, counts as
        // false.
        boolean hasDiscount = appInfo.getDiscountShow() == 1;
        boolean isOneFree = appInfo.getSecondTypeId() == 2;
        if (hasDiscount) {
            if (isOneFree) {
                LinearLayout llContainer = new LinearLayout(getContext());
                // Constraining to all four parent edges centers the wrap-content column inside
                // this layout.
                LayoutParams linearLayoutParams = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                linearLayoutParams.topToTop = LayoutParams.PARENT_ID;
                linearLayoutParams.rightToRight = LayoutParams.PARENT_ID;
                linearLayoutParams.leftToLeft = LayoutParams.PARENT_ID;
                llContainer.setLayoutParams(linearLayoutParams);
                llContainer.setOrientation(LinearLayout.VERTICAL);

                TextView tvDiscount = new TextView(getContext());
                LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                tvDiscount.setLayoutParams(linearLayoutParams2);
                tvDiscount.getPaint().setFakeBoldText(true);
                tvDiscount.setGravity(Gravity.CENTER);
                tvDiscount.setTextColor(getContext().getResources().getColor(R.color.color_FF2828));
                tvDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // A null or empty discount string is shown as empty text.
                tvDiscount.setText(TextUtils.isEmpty(appInfo.getDiscount()) ? "" : appInfo.getDiscount());
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams linearLayoutParams3 = new LinearLayout.LayoutParams(AppUtils.dpToPx(51f), AppUtils.dpToPx(27.5f));
                linearLayoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(linearLayoutParams3);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.app_bg_home_module_fine_game_tag));


                llContainer.addView(tvDiscount);
                llContainer.addView(imageView);

                addView(llContainer);
            } else {
                ImageView imageView = new ImageView(getContext());
                // A generated id is needed so the text view can constrain its right edge to this
                // arrow.
                imageView.setId(View.generateViewId());
                imageView.setImageResource(R.drawable.app_ic_discount_arrow_game_detail);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LayoutParams arrowParams = new LayoutParams(AppUtils.dpToPx(9.8f), AppUtils.dpToPx(9.8f));
                arrowParams.bottomToBottom = LayoutParams.PARENT_ID;
                arrowParams.topToTop = LayoutParams.PARENT_ID;
                arrowParams.rightToRight = LayoutParams.PARENT_ID;
                arrowParams.rightMargin = AppUtils.dpToPx(3f);
                imageView.setLayoutParams(arrowParams);

                TextView textView = new TextView(getContext());
                LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textParams.bottomToBottom = LayoutParams.PARENT_ID;
                textParams.topToTop = LayoutParams.PARENT_ID;
                textParams.leftToLeft = LayoutParams.PARENT_ID;
                // The text spans from the parent's left edge to the arrow's left edge, with 5 dp
                // on each side, so long discount text ends before the arrow.
                textParams.rightToLeft = imageView.getId();
                textParams.leftMargin = textParams.rightMargin = AppUtils.dpToPx(5f);
                textView.setLayoutParams(textParams);
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(getContext().getResources().getColor(R.color.common_white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setText(TextUtils.isEmpty(appInfo.getDiscount()) ? "" : appInfo.getDiscount());

                addView(imageView);
                addView(textView);
                // Only this branch gives the badge a 30 dp minimum height and a top-to-bottom
                // gradient between the two resource colors, with 5 dp corners.
                setMinHeight(AppUtils.dpToPx(30));
                setBackground(DrawableUtils.createGradientRoundRect(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{getResources().getColor(R.color.color_FF2828), getResources().getColor(R.color.color_FF7624)}, AppUtils.dpToPx(5)));
            }
            // Both discount badges share this handler. With a null listener nothing is attached,
            // so the null set during the reset remains.
            if (listener != null) {
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDiscountClick();
                    }
                });
            }
            setVisibility(View.VISIBLE);
        } else {
            // This point is reached only when no discount is shown, and an unlockable discount
            // takes priority over the secondTypeId 2 tag.
            if (appInfo.getCanUnlockDiscount() == 1) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.app_bg_discount_unlock2);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LayoutParams layoutParams = new LayoutParams(AppUtils.dpToPx(42), AppUtils.dpToPx(48));
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                layoutParams.topToTop = LayoutParams.PARENT_ID;
                layoutParams.rightToRight = LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = LayoutParams.PARENT_ID;
                imageView.setLayoutParams(layoutParams);
                addView(imageView);
                if (listener != null) {
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onUnlockDiscountClick();
                        }
                    });
                }
                setVisibility(View.VISIBLE);
            } else {
                // This is the same tag image as in the discount column, but with no text and no
                // click handler.
                if (isOneFree) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setImageResource(R.drawable.app_bg_home_module_fine_game_tag);
                    LayoutParams layoutParams = new LayoutParams(AppUtils.dpToPx(51f), AppUtils.dpToPx(27.5f));
                    layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
                    layoutParams.topToTop = LayoutParams.PARENT_ID;
                    layoutParams.rightToRight = LayoutParams.PARENT_ID;
                    layoutParams.leftToLeft = LayoutParams.PARENT_ID;
                    imageView.setLayoutParams(layoutParams);
                    addView(imageView);
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * These callbacks fire on badge taps: onDiscountClick comes from either discount badge,
     * onUnlockDiscountClick from the unlock badge, and the tag-only badge calls neither.
     */
    public interface DiscountClickListener {
        void onDiscountClick();

        void onUnlockDiscountClick();
    }
}
