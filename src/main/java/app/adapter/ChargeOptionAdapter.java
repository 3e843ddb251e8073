/*
 * Binds recharge options to rows, marking the row whose id matches the stored selected id with the
 * selected state and white text. Other rows get the color_FF6565 text color. Binding the selected
 * row also pushes its "<denomination>元" label to the activity's pay button. A click on a row's
 * root view is forwarded to the listener given to the constructor. The selection only changes on
 * screen after the rows are bound again.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.RechargeOptionInfo;
import com.ixtero.android.ui.activity.ChargeActivity;

import app.databinding.AppItemRechargeOptionBinding;

public class ChargeOptionAdapter extends BindingAdapter<RechargeOptionInfo, AppItemRechargeOptionBinding> {
    private final ChargeActivity activity;
    /**
     * Compared with each option's id. It starts at 0, so an option whose id is 0 counts as
     * selected until setSelectedId is called.
     */
    private int selectedId;

    public ChargeOptionAdapter(ChargeActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        // Wraps the caller's listener so that clicks on rows without data are dropped.
        setChildClickListener(com.ixtero.android.R.id.layout_root_view, (view, pos, data) -> onOptionClick(clickListener, view, pos, data));
    }

    private static void onOptionClick(View.OnClickListener clickListener, View view, int pos, RechargeOptionInfo data) {
        if (data != null && clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void bindItem(AppItemRechargeOptionBinding binding, RechargeOptionInfo data, int pos) {
        if (data == null) {
            return;
        }
        binding.container.setSelected(selectedId == data.getId());
        // Stores the adapter position on the container so click handlers can read which row was
        // tapped.
        binding.container.setTag(pos);

        String denomination = data.getDenomination() + "元";
        binding.tvContent.setText(denomination);
        binding.tvContent.setTextColor(binding.getRoot().getResources().getColor(selectedId == data.getId() ?
                com.ixtero.android.R.color.common_white : com.ixtero.android.R.color.color_FF6565));
        binding.tvTip.setVisibility(View.GONE);

        // The pay button is updated as a side effect of binding, so it only changes when the
        // selected row is actually bound. For example, denomination 50 gives the label "50元".
        if (selectedId == data.getId()) {
            activity.updatePayButton(denomination);
        }
    }

    /**
     * Only stores the id. The caller must rebind the rows, for example by notifying the adapter,
     * before the selection and pay button change.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
