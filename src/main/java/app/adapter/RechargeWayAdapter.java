/*
 * Binds payment ways as a single-choice list. Tapping a row stores its position and rebinds every
 * row, and the row at that position gets a checked box. Only ways whose type is 34 show the
 * balance label. The payable label shows only when showPayable is true and the type is 34.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.RechargeWayInfo;

import app.databinding.RechargeWayItemBinding;

import java.math.BigDecimal;

public class RechargeWayAdapter extends BindingAdapter<RechargeWayInfo, RechargeWayItemBinding> {

    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    private int selectedPosition;
    private boolean showPayable;
    private final Double payAmount = 0.0;
    private final Double balance = payAmount;

    public RechargeWayAdapter() {
        setOnItemClick(this::onWayClick);
    }

    /**
     * Rebinding all rows is needed to uncheck the previously selected one.
     */
    private void onWayClick(int pos, RechargeWayInfo data) {
        setSelectedPosition(pos);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(RechargeWayItemBinding binding, RechargeWayInfo data, int pos) {
        if (data == null)
            return;
        binding.tvName.setText(data.getName());
        binding.ivIcon.setImageResource(data.getDrawableId());
        // The checkbox ignores touches, so selection changes only through the row click.
        binding.checkbox.setClickable(false);
        binding.checkbox.setChecked(pos == selectedPosition);
        int visiable = 34 == data.getWayType() ? View.VISIBLE : View.GONE;
        binding.tvCoinBalance.setVisibility(visiable);
        int payVis = showPayable ? (34 == data.getWayType() ? View.VISIBLE : View.GONE) : View.GONE;
        binding.tvNeedCoin.setVisibility(payVis);
        // Building the BigDecimal from a string and stripping zeros prints, for example, 12.50 as
        // 12.5 and 0.0 as 0.
        BigDecimal decimal = new BigDecimal(String.valueOf(balance));
        String amount = decimal.stripTrailingZeros().toPlainString();
        binding.tvCoinBalance.setText("(余额：" + amount + ")");
        // Printed with Double's own formatting, unlike the balance above.
        binding.tvNeedCoin.setText("(需支付：" + payAmount + ")");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
