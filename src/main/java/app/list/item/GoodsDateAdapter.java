/*
 * Binds purchased-goods entries to purchase-history rows, reading every field from the nested
 * goods info. Each holder gets a white card with 10dp rounded corners once. Each bind then fills
 * the icon, game name, server, time, price and state. A missing goods info falls back to empty
 * text, price 0 and state 0 instead of failing.
 */
package app.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.data.entity.GoodsInfoAndDate;

import app.databinding.RoleBuyHistoryBinding;
import app.util2.AppUtils;
import app.util2.DrawableUtils;
import app.util2.ImageLoader;

public class GoodsDateAdapter extends BindingAdapter<GoodsInfoAndDate, RoleBuyHistoryBinding> {

    @Override
    public BindingViewHolder<RoleBuyHistoryBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        BindingViewHolder<RoleBuyHistoryBinding> holder = super.onCreateViewHolder(context, parent, viewType);
        holder.getBinding().getRoot().setBackground(DrawableUtils.createRoundRect(getContext().getResources().getColor(R.color.common_white),
                AppUtils.dpToPx(10)));
        return holder;
    }

    @Override
    public void bindItem(RoleBuyHistoryBinding binding, GoodsInfoAndDate item, int position) {
        if (item != null) {
            bindGoodsDate(binding, item);
        }
    }

    void bindGoodsDate(RoleBuyHistoryBinding binding, GoodsInfoAndDate data) {
        if (data != null) {
            // An icon url exists only when both the goods info and its app info are present;
            // otherwise null is passed to ImageLoader.
            String icon = data.getGoodsInfo() != null &&
                    data.getGoodsInfo().getAppInfo() != null ? data.getGoodsInfo().getAppInfo().getIcon() : null;
            ImageLoader.load(getContext(), icon, binding.gameIcon, 14);

            String gameName = data.getGoodsInfo() != null ? data.getGoodsInfo().getAppName() : null;
            binding.gameName.setText(gameName != null ? gameName : "");

            String serverName = data.getGoodsInfo() != null ? data.getGoodsInfo().getServerName() : null;
            // The server label keeps its prefix even when the name is missing, leaving just "区服：".
            binding.serverName.setText(String.format("区服：%s", serverName != null ? serverName : ""));

            String date = data.getGoodsInfo() != null ? data.getGoodsInfo().getApplyTime2() : null;
            binding.time.setText(date != null ? date : "");

            // The price is an int formatted with %s, so 128 shows as "¥128" and a missing goods
            // info shows "¥0".
            int price = data.getGoodsInfo() != null ? data.getGoodsInfo().getGoodsPrice() : 0;
            binding.price.setText(String.format("¥%s", price));

            int state = data.getGoodsInfo() != null ? data.getGoodsInfo().getState() : 0;
            // Only state 3 turns the state text red; every other value, including the fallback 0,
            // uses common_w3.
            binding.state.setTextColor(getContext().getResources().getColor(state == 3 ? R.color.color_FF2828 : R.color.common_w3));

            String stateDesc = data.getGoodsInfo() != null ? data.getGoodsInfo().getStateDesc() : null;
            binding.state.setText(stateDesc != null ? stateDesc : "");
        }
    }

    /**
     * diffCallback is handed to BindingAdapter unchanged.
     */
    public GoodsDateAdapter(boolean diffCallback) {
        super(diffCallback);
    }
}
