/*
 * Lists game coupons vertically, separated by transparent 10dp gaps. Each row shows the amount in
 * large bold text with a smaller currency sign, plus the name, claim period and description. The
 * option button sends the tap to the registered listener: a CouponOptionListener gets the whole
 * Coupon2Info, and any other OptionClickListener gets only the coupon id.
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
import com.ixtero.android.data.entity.Coupon2Info;

import app.databinding.GameCouponItemBinding;
import app.recycler.DividerItemDecoration;
import app.util2.AppUtils;

/**
 * 游戏优惠券
 */
public class GameCoupon2View extends ItemCollectionView<Coupon2Info, BindingViewHolder<GameCouponItemBinding>> {
    /**
     * Read when a tap happens, not when the row is bound, so a listener set after binding still
     * takes effect.
     */
    private OptionClickListener optionListener;

    public GameCoupon2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCoupon2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<Coupon2Info, BindingViewHolder<GameCouponItemBinding>> createAdapter() {
        return new BindingAdapter<Coupon2Info, GameCouponItemBinding>() {
            @Override
            protected BindingViewHolder<GameCouponItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                BindingViewHolder<GameCouponItemBinding> viewHolder = super.onCreateViewHolder(context, parent, viewType);
                // The rounded yellow background is set once per created holder, because it does
                // not depend on the coupon bound later.
                viewHolder.getBinding().tvOption.setBackground(createRoundBackground(Color.parseColor("#FFB800"), AppUtils.dpToPx(12.0f)));
                return viewHolder;
            }

            @Override
            public void bindItem(GameCouponItemBinding b, Coupon2Info info, int position) {
                if (info != null) {
                    // An empty amount clears the text, so no lone currency sign is shown.
                    b.tvMoney.setText(!TextUtils.isEmpty(info.getMoney()) ? formatPrice(info.getMoney(), R.color.common_white) : "");
                    b.tvName.setText(info.getCouponName());
                    b.tvTime.setText(String.format("领取期限：%s", info.getTime()));
                    b.tvDescribe.setText(info.getDescribe());

                    b.tvOption.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The subclass is checked first, because a CouponOptionListener is
                            // also an OptionClickListener and would otherwise receive only the id
                            // through its no-op onOptionClick.
                            if (optionListener instanceof CouponOptionListener) {
                                ((CouponOptionListener) optionListener).onCouponClick(info);
                            } else if (optionListener != null) {
                                optionListener.onOptionClick(info.getId());
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(1, AppUtils.dpToPx(10.0f), ContextCompat.getColor(getContext(),
                R.color.common_transparent));
    }

    @Override
    public void onItemEvent(int position, Coupon2Info item) {
    }

    /**
     * Styles the text "¥" + money with two bold spans in the given colour resource: the sign at
     * index 0 uses 17dp and the remaining characters use 33dp. For example, money "50" gives
     * "¥50", with span 0..1 on the sign and span 1..3 on the digits.
     */
    private SpannableString formatPrice(String money, int priceRedId) {
        String text = "¥" + money;
        SpannableString spanText = new SpannableString(text);
        TextAppearanceSpan symbolSpan = new TextAppearanceSpan(null, Typeface.BOLD,
                AppUtils.dpToPx(17.0f), getResources().getColorStateList(priceRedId), null);
        spanText.setSpan(symbolSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        TextAppearanceSpan amountSpan = new TextAppearanceSpan(null, Typeface.BOLD,
                AppUtils.dpToPx(33.0f), getResources().getColorStateList(priceRedId), null);
        spanText.setSpan(amountSpan, 1, ("¥" + money).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanText;
    }

    private Drawable createRoundBackground(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public void setOnOptionClickListener(OptionClickListener listener) {
        this.optionListener = listener;
    }

    public interface OptionClickListener {
        void onOptionClick(String couponId);
    }

    /**
     * Subclasses implement only onCouponClick, since the view routes taps for this type to that
     * method and onOptionClick does nothing here.
     */
    public static abstract class CouponOptionListener implements OptionClickListener {
        @Override
        public void onOptionClick(String couponId) {
        }

        public abstract void onCouponClick(Coupon2Info info);
    }
}
