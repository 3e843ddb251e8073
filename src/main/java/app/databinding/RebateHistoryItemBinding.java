/*
 * Binds one row of the rebate history list: an apply button and four text views under a
 * ConstraintLayout root. inflate builds the row and calls bind. bind checks the five children in a
 * fixed order and builds the holder only if every one exists. Otherwise it throws an exception
 * that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtero.android.R;

public final class RebateHistoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnApply;
    public final TextView tvMoney;
    public final TextView tvRoleName;
    public final TextView tvTime;
    public final TextView tvTitle;

    private RebateHistoryItemBinding(ConstraintLayout rootView, Button btnApply, TextView tvMoney, TextView tvRoleName, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.tvMoney = tvMoney;
        this.tvRoleName = tvRoleName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RebateHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RebateHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the row gets the parent's layout params without being
        // attached, which suits list rows a container attaches itself; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.app_item_rebate_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RebateHistoryItemBinding bind(View rootView) {
        // i is reassigned before each lookup, so after a failed check it still names the view that
        // was absent. If tv_role_name is missing, i holds R.id.tv_role_name and tv_time and
        // tv_title are never looked up.
        int i = R.id.btn_apply;
        Button btnApply = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_apply);
        if (btnApply != null) {
            i = R.id.tv_money;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (tvMoney != null) {
                i = R.id.tv_role_name;
                TextView tvRoleName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_role_name);
                if (tvRoleName != null) {
                    i = R.id.tv_time;
                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                    if (tvTime != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // Requires the root to be a ConstraintLayout, or a ClassCastException
                            // is thrown.
                            return new RebateHistoryItemBinding((ConstraintLayout) rootView, btnApply, tvMoney, tvRoleName, tvTime, tvTitle);
                        }
                    }
                }
            }
        }
        // The message shows the resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
