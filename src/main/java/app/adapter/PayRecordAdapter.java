/*
 * Lists payment records with time, amount, payment method, target and order number, and lets the
 * user tap a row's info area to show or hide its detail section.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.PayRecordInfo;

import app.databinding.ItemChargeHistoryBinding;

public class PayRecordAdapter extends BindingAdapter<PayRecordInfo, ItemChargeHistoryBinding> {

    public PayRecordAdapter() {
        setChildClickListener(R.id.layout_info, PayRecordAdapter::toggleDetail);
    }

    /**
     * Reads the row binding from the clicked view's tag, which bindItem stores on layoutInfo, and
     * flips the detail section and arrow without touching the item, so the state is lost on
     * rebind.
     */
    private static void toggleDetail(View v, int position, PayRecordInfo item) {
        ItemChargeHistoryBinding b = (ItemChargeHistoryBinding) v.getTag();
        if(b.layoutDetail.getVisibility() == View.VISIBLE){
            b.layoutDetail.setVisibility(View.GONE);
            b.ivExpand.setImageResource(R.drawable.app_ic_arrow_down);
        } else {
            b.layoutDetail.setVisibility(View.VISIBLE);
            b.ivExpand.setImageResource(R.drawable.app_ic_arrow_up);
        }
    }

    @Override
    public void bindItem(ItemChargeHistoryBinding b, PayRecordInfo datas, int position) {
        if (datas != null) {
            b.tvTime.setText(datas.getTimeStr());
            b.tvMoney.setText("" + datas.getMoney());
            b.tvPayType.setText(datas.getPayTypeDesc());
            b.tvTargetType.setText(datas.getTargetDesc());
            b.tvTarget.setText(datas.getTip());
            b.tvOrder.setText("订单号：" + datas.getOrderId());
            b.layoutInfo.setTag(b);
            // Every bind starts collapsed with the down arrow, since expansion is not kept on the
            // item.
            b.layoutDetail.setVisibility(View.GONE);
            b.ivExpand.setImageResource(R.drawable.app_ic_arrow_down);
        }
    }
}
