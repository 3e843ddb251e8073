/*
 * Binds rebate records to rows with app name, role name, amount, insert time and a status button.
 * The button's text, enabled flag and selected flag come from the record's state.
 */
package app.adapter;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.RebateRecordInfo;

import app.databinding.RebateHistoryItemBinding;

public class RebateRecordAdapter extends BindingAdapter<RebateRecordInfo, RebateHistoryItemBinding> {

    @Override
    public void bindItem(RebateHistoryItemBinding holder, RebateRecordInfo data, int pos) {
        if (data == null)
            return;
        holder.tvTitle.setText(data.getAppName());
        // The amount is shown with a plus sign and a yuan suffix, for example 30 becomes "+30元".
        holder.tvRoleName.setText("角色名称：" + data.getRoleName());
        holder.tvMoney.setText("+" + data.getMoney() + "元");
        holder.tvTime.setText(data.getInsertTime());
        // State 0 disables the button, 1 enables it, and 2 enables and selects it. Any other state
        // leaves the button as the row's previous binding set it.
        switch (data.getState()) {
            case 0:
                holder.btnApply.setText(data.getStateDesc());
                holder.btnApply.setEnabled(false);
                holder.btnApply.setSelected(false);
                break;
            case 1:
                holder.btnApply.setText(data.getStateDesc());
                holder.btnApply.setEnabled(true);
                holder.btnApply.setSelected(false);
                break;
            case 2:
                holder.btnApply.setText(data.getStateDesc());
                holder.btnApply.setEnabled(true);
                holder.btnApply.setSelected(true);
                break;
        }
    }

}
