/*
 * Binds saved login accounts to rows, hiding the divider on the last row. Each label shows the
 * bound phone number when displayType is 1 and the user name otherwise. The delete icon reports
 * the row's position and data to the listener set through setDeleteListener. Removing the row is
 * left to that listener.
 */
package app.adapter;

import android.view.View;

import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.data.entity.UserInfo;

import app.databinding.PopLoginAccountsBinding;

public class UserListAdapter extends BindingAdapter<UserInfo, PopLoginAccountsBinding> {

    private OnDeleteListener deleteListener;
    /**
     * Fixed at construction, so one adapter shows only one kind of label.
     */
    private final int displayType;

    public UserListAdapter(int displayType) {
        this.displayType = displayType;
        setChildClickListener(com.ixtero.android.R.id.iv_delete, this::onDeleteClick);
    }

    /**
     * Taps without data or before a listener is set are ignored.
     */
    private void onDeleteClick(View view, int pos, UserInfo data) {
        if (data == null)
            return;
        if (deleteListener != null) {
            deleteListener.onDelete(pos, data);
        }
    }

    @Override
    public void bindItem(PopLoginAccountsBinding binding, UserInfo data, int pos) {
        if (data == null) {
            return;
        }
        // Decided from the item count at bind time. Rows bound before the list changes keep their
        // divider state until rebound.
        boolean isLast = pos == getItemCount() - 1;
        binding.viewDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        binding.tvLabel.setText(displayType == 1 ? data.getBindPhoneNum() : data.getUserName());
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int pos, UserInfo data);
    }
}
