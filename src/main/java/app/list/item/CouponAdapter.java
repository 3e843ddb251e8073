/*
 * Renders coupon cards in a look chosen by a fixed style number and sends clicks on the tv_option
 * button to a jump target. onCreateViewHolder builds every background and applies the
 * style-dependent colours and visibilities once per holder; bindItem then only writes text. Style
 * 1 shows the gradient card with the action button. Any other style greys the card, hides the
 * button and shows a state icon: app_ic_coupon_used for style 2 and app_ic_coupon_past otherwise.
 */
package app.list.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.CouponInfo;

import app.core2.JumpNavigator;
import app.databinding.CouponItemBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.widget.ShapeBuilder;

//卡券列表
public class CouponAdapter extends BindingAdapter<CouponInfo, CouponItemBinding> implements LoadMoreAdapter.OnItemChildClickListener<CouponInfo> {
    /**
     * Set only in the constructor. The value 1 selects the active look; 2 and every other value
     * select the greyed look.
     */
    private final int couponStyle;

    public CouponAdapter(boolean needLoadMore, int couponStyle) {
        super(needLoadMore);
        this.couponStyle = couponStyle;
        setChildClickListener(R.id.tv_option, this);
    }

    @Override
    public BindingViewHolder<CouponItemBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<CouponItemBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        int radii = AppUtils.dpToPx(10f);
        // vRight's radii array is the complement of the ds array used for vLeft in
        // applyStyleColors. The corner values zeroed on one half are exactly the ones rounded on
        // the other.
        holder.getBinding().vRight.setBackground(DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.common_white),
                new float[]{0, 0, radii, radii, radii, radii, 0, 0}));

        // The two gap views use mirrored arrays at 8dp, each zeroing the half of the corner values
        // that the other one rounds.
        radii = AppUtils.dpToPx(8f);
        holder.getBinding().vGapTop.setBackground(DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.common_g1),
                new float[]{0, 0, 0, 0, radii, radii, radii, radii}));
        holder.getBinding().vGapBottom.setBackground(DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.common_g1),
                new float[]{radii, radii, radii, radii, 0, 0, 0, 0}));

        holder.getBinding().tvOption.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FF2828),
                AppUtils.dpToPx(10f)));
        // This is called here and not in bindItem because couponStyle is final, so a holder's look
        // never needs redoing when it is recycled.
        applyStyleColors(holder.getBinding());
        return holder;
    }

    @Override
    public void onItemChildClick(View view, int position, CouponInfo item) {
        if (item == null) return;
        // A jump description on the item takes precedence. Only without one does a non-empty appid
        // open the game detail page; with neither, the click does nothing.
        if (item.getJumpInfo() != null) {
            JumpNavigator.handleJumpInfo(item.getJumpInfo());
        } else {
            if (!TextUtils.isEmpty(item.getAppid())) {
                JumpNavigator.openGameDetail(item.getAppid());
            }
        }
    }

    void applyStyleColors(CouponItemBinding binding) {
        int radii = AppUtils.dpToPx(10);
        float[] ds = new float[]{radii, radii, 0, 0, 0, 0, radii, radii};
        if (this.couponStyle == 1) {
            binding.tvOption.setVisibility(View.VISIBLE);
            binding.vCircleSmall.setVisibility(View.VISIBLE);
            binding.vBorderBig.setVisibility(View.VISIBLE);
            binding.ivState.setVisibility(View.GONE);
            // In the active style the left half gets a left-to-right gradient between two reds,
            // and the small circle and corner piece are shown.
            binding.vLeft.setBackground(DrawableUtils.createGradientRadiiRect(GradientDrawable.Orientation.LEFT_RIGHT
                    , new int[]{getContext().getResources().getColor(R.color.color_FF2828),
                            getContext().getResources().getColor(R.color.color_FF814B)}
                    , ds));
            binding.vCircleSmall.setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.color_FE453B),
                    AppUtils.dpToPx(6f)));
            binding.vBorderBig.setBackground(new ShapeBuilder.Builder()
                    .setColor(getContext().getResources().getColor(R.color.color_FF774F))
                    .setSize(AppUtils.dpToPx(10f)).setCorner(ShapeBuilder.Corner.LEFT_BOTTOM)
                    .build());
            binding.tvMDesc.setTextColor(getContext().getResources().getColor(R.color.color_FFDBD5));
            binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.common_w1));
        } else {
            // Every other style hides the action button and decorations and shows ivState, so the
            // greyed card has no clickable option.
            binding.tvOption.setVisibility(View.GONE);
            binding.vCircleSmall.setVisibility(View.GONE);
            binding.vBorderBig.setVisibility(View.GONE);
            binding.ivState.setVisibility(View.VISIBLE);
            binding.vLeft.setBackground(DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.color_BABABA), ds));
            binding.tvMDesc.setTextColor(getContext().getResources().getColor(R.color.color_ECECEC));
            binding.tvTitle.setTextColor(getContext().getResources().getColor(R.color.common_w3));
            if (this.couponStyle == 2) {
                binding.ivState.setImageResource(R.drawable.app_ic_coupon_used);
            } else {
                binding.ivState.setImageResource(R.drawable.app_ic_coupon_past);
            }
        }
    }


    void bindCouponInfo(CouponItemBinding binding, CouponInfo item) {
        // For money "50" the text is "¥50", and the span over index 0 to 1 draws only the currency
        // sign at half size. With no amount, the sign alone remains for the span to cover.
        SpannableString sp = new SpannableString("¥" + (!TextUtils.isEmpty(item.getMoney()) ? item.getMoney() : ""));
        sp.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMoney.setText(sp);
        // These four fields are written without null fallbacks, unlike the amount above.
        binding.tvMDesc.setText(item.getMoneyLevelDesc());
        binding.tvTitle.setText(item.getCouponName());
        binding.tvContent.setText(item.getDesc1());
        binding.tvValidity.setText(item.getDesc2());
    }

    @Override
    public void bindItem(CouponItemBinding binding, CouponInfo item, int pos) {
        if (item != null) {
            bindCouponInfo(binding, item);
        }
    }
}
