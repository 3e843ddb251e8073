/*
 * Shows coupons as a vertical list in which each row carries a two-size price, the coupon name, a
 * claim-deadline line, a description and an option button. The adapter styles each new row's
 * button once in onCreateViewHolder. bindItem then refills the text and replaces the button's
 * click listener on every bind, so a recycled row reports the coupon it now shows. Taps go out
 * through the single OptionClickListener as the coupon id in string form. That listener is read at
 * tap time, so it can be set after rows are bound.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CouponInfo;

import app.databinding.GameCouponItemBinding;
import app.recycler.DividerItemDecoration;
import app.util2.AppUtils;

public class GameCouponView extends ItemCollectionView<CouponInfo, BindingViewHolder<GameCouponItemBinding>> {
    /**
     * Null until setOnOptionClickListener is called; while it is null, option taps do nothing.
     */
    private OptionClickListener optionClickListener;

    public GameCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<CouponInfo, BindingViewHolder<GameCouponItemBinding>> createAdapter() {
        return new BindingAdapter<CouponInfo, GameCouponItemBinding>() {
            @Override
            protected BindingViewHolder<GameCouponItemBinding> onCreateViewHolder(android.content.Context context, android.view.ViewGroup parent, int viewType) {
                BindingViewHolder<GameCouponItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
                // The rounded background is the same for every row, so it is set once per holder
                // here rather than as a new drawable on each bind; dpToPx turns the 12dp radius
                // into the pixels GradientDrawable expects.
                holder.getBinding().tvOption.setBackground(createRoundedBackground(Color.parseColor("#FFB800"), AppUtils.dpToPx(12)));
                return holder;
            }

            @Override
            public void bindItem(GameCouponItemBinding binding, CouponInfo info, int position) {
                if (info != null) {
                    String money = info.getMoney();
                    // A null or empty amount sets empty text instead of a lone yuan sign, which
                    // also clears the price a recycled row showed for its previous coupon.
                    binding.tvMoney.setText(!TextUtils.isEmpty(money) ? buildPriceText(money, R.color.common_white) : "");
                    binding.tvName.setText(info.getCouponName());
                    // The label reads as a claim deadline; String.format writes a null end time as
                    // the text null.
                    binding.tvTime.setText(String.format("领取期限：%s", info.getEndTime()));
                    binding.tvDescribe.setText(info.getDesc2());
                    binding.tvOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (optionClickListener != null) {
                                // String.valueOf turns the id into text whatever its declared
                                // type, so the listener always receives a String.
                                optionClickListener.onOptionClick(String.valueOf(info.getCouponId()));
                            }
                        }
                    });
                }
            }
        };
    }

    private Drawable createRoundedBackground(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Example: money "20" gives "¥20". The span over [0,1) draws the yuan sign bold at 17dp, and
     * the span over [1,3) draws "20" bold at 33dp. Both use startRmbColor, which is a color
     * resource id resolved through getColorStateList, not a color value.
     */
    private SpannableString buildPriceText(String money, int startRmbColor) {
        String value = "¥" + money;
        SpannableString spanString = new SpannableString(value);
        spanString.setSpan(new TextAppearanceSpan(null,
                        Typeface.BOLD,
                        AppUtils.dpToPx(17),
                        getResources().getColorStateList(startRmbColor), null),
                0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new TextAppearanceSpan(null,
                        Typeface.BOLD,
                        AppUtils.dpToPx(33),
                        getResources().getColorStateList(startRmbColor), null),
                1,
                value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;

    }

    /**
     * Does nothing; in this view only the option button reports taps.
     */
    @Override
    public void onItemEvent(int position, CouponInfo info) {

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The divider color is transparent, so it only adds 10dp of empty space between coupon
        // rows.
        return new DividerItemDecoration(RecyclerView.VERTICAL, AppUtils.dpToPx(10), ContextCompat.getColor(getContext(), R.color.common_transparent));
    }

    public void setOnOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public interface OptionClickListener {
        void onOptionClick(String couponId);
    }
}
