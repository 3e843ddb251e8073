/*
 * Binds sold-goods entries to sell-history rows. Backgrounds are built once per holder; each bind
 * fills the texts, picks which action buttons show and decides whether the row is drawn in gray.
 * The numeric goods state drives all three: state 4 grays the state text and the whole row, states
 * 0 and 1 show the cancel and modify-price buttons, and every other state hides them. A missing
 * goods info falls back to empty text, price 0 and state 0.
 */
package app.list.item;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.GoodsInfoAndDate;

import app.databinding.ItemRoleSellHistoryBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

/**
 * 出售详情
 */
public class GoodsStateAdapter extends BindingAdapter<GoodsInfoAndDate, ItemRoleSellHistoryBinding> {
    @Override
    public BindingViewHolder<ItemRoleSellHistoryBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<ItemRoleSellHistoryBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        float radius = AppUtils.dpToPx(10);
        // The eight radius values are two per corner. Only the middle four carry the 10dp radius,
        // so two of the four corners stay square.
        holder.getBinding().vBgMiddle.setBackground(DrawableUtils.createRadiiRect(getContext().getResources().getColor(R.color.common_g1),
                new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        // Both buttons get a transparent fill, a 1dp outline and 10dp corners; the cancel outline
        // is gray and the modify-price outline is red.
        holder.getBinding().tvCancel.setBackground(DrawableUtils.createStrokeRoundRect(getContext().getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getContext().getResources().getColor(R.color.common_w3)));
        holder.getBinding().tvModifyPrice.setBackground(DrawableUtils.createStrokeRoundRect(getContext().getResources().getColor(R.color.common_transparent),
                AppUtils.dpToPx(10),
                AppUtils.dpToPx(1),
                getContext().getResources().getColor(R.color.color_FF2828)));
        return holder;
    }

    /**
     * Saturation 0 removes all color and 1 leaves colors unchanged. The filter sits on the paint
     * of a hardware layer, so it applies to the view and all its children as they are drawn.
     */
    private void setGrayscale(View view, boolean grayscale) {
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(grayscale ? 0 : 1);
        ColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void bindItem(ItemRoleSellHistoryBinding binding, GoodsInfoAndDate item, int position) {
        if (item != null) {
            bindGoods(binding, item);
        }
    }

    void bindGoods(ItemRoleSellHistoryBinding binding, GoodsInfoAndDate data) {
        if (data != null) {
            String icon = data.getGoodsInfo() != null &&
                    data.getGoodsInfo().getAppInfo() != null ? data.getGoodsInfo().getAppInfo().getIcon() : null;
            ImageLoader.load(getContext(), icon, binding.ivGameIcon, 14);

            String gameName = data.getGoodsInfo() != null ? data.getGoodsInfo().getAppName() : null;
            binding.tvGameName.setText(gameName != null ? gameName : "");

            String serverName = data.getGoodsInfo() != null ? data.getGoodsInfo().getServerName() : null;
            binding.tvServerName.setText(String.format("区服：%s", serverName != null ? serverName : ""));

            String date = data.getGoodsInfo() != null ? data.getGoodsInfo().getApplyTime2() : null;
            binding.tvTime.setText(date != null ? date : "");

            int price = data.getGoodsInfo() != null ? data.getGoodsInfo().getGoodsPrice() : 0;
            // The int price is formatted with %s, so 128 shows as "¥128".
            binding.tvPrice.setText(String.format("¥%s", price));

            // Falls back to state 0 when the goods info is missing, and that state also shows both
            // action buttons below.
            int state = data.getGoodsInfo() != null ? data.getGoodsInfo().getState() : 0;
            binding.tvState.setTextColor(getContext().getResources().getColor(state == 4 ? R.color.common_w3 : R.color.color_FF2828));

            String stateDesc = data.getGoodsInfo() != null ? data.getGoodsInfo().getStateDesc() : null;
            binding.tvState.setText(stateDesc != null ? stateDesc : "");

            if (state == 0 || state == 1) {
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.tvModifyPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvModifyPrice.setVisibility(View.GONE);
            }

            // Runs on every bind with the current state, so a recycled row that was gray gets
            // saturation 1 back for any state other than 4.
            setGrayscale(binding.getRoot(), state == 4);
        }
    }

    /**
     * diffCallback goes straight to BindingAdapter.
     */
    public GoodsStateAdapter(boolean diffCallback) {
        super(diffCallback);
    }
}
