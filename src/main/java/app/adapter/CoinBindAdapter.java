/*
 * Lists bound coins per game, each row showing the game name, its total and a detail view that the
 * arrow icon expands or collapses.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.CoinBindInfo;

import app.databinding.ItemCoinBindBinding;

public class CoinBindAdapter extends BindingAdapter<CoinBindInfo, ItemCoinBindBinding> {


    public CoinBindAdapter() {
        super(false);
        setChildClickListener(R.id.iv_expand, this::onExpandClick);
    }

    /**
     * The expanded state lives on the item, not on the view, so it survives row reuse;
     * notifyItemChanged makes bindItem redraw just this row with the new state.
     */
    private void onExpandClick(View v, int position, CoinBindInfo item) {
        if (item != null) {
            item.setExpand(!item.isExpand());
            notifyItemChanged(position);
        }
    }

    @Override
    public void bindItem(ItemCoinBindBinding b, CoinBindInfo datas, int position) {
        if (datas != null) {
            b.tvName.setText(datas.getAppName());
            b.tvNum.setText(datas.getTotalBindCoin());
            b.coinDetailView.setDatas(datas.getList());
            // Expanded rows show the details, hide the divider and turn the arrow 180 degrees;
            // both branches set all three views because rows are reused.
            if (datas.isExpand()) {
                b.coinDetailView.setVisibility(View.VISIBLE);
                b.viewLine.setVisibility(View.GONE);
                b.ivExpand.setRotation(180f);
            } else {
                b.coinDetailView.setVisibility(View.GONE);
                b.viewLine.setVisibility(View.VISIBLE);
                b.ivExpand.setRotation(0f);
            }
        }
    }
}
