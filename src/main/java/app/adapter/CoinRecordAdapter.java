/*
 * Binds coin record entries, showing each one's date, coin amount and type as text in a row; a
 * null item is skipped and its row gets no new text.
 */
package app.adapter;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.CoinJzInfo;

import app.databinding.CoinItemBinding;

public class CoinRecordAdapter extends BindingAdapter<CoinJzInfo, CoinItemBinding> {

    @Override
    public void bindItem(CoinItemBinding b, CoinJzInfo datas, int position) {
        if (datas != null) {
            b.tvTime.setText(datas.getDateTime());
            b.tvNum.setText(datas.getCoin());
            b.tvType.setText(datas.getType());
        }
    }


    public CoinRecordAdapter() {
        super(false);
    }
}
