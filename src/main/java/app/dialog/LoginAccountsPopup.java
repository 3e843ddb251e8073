/*
 * Pops up a scrollable list of saved login accounts. The adapter reports item taps and delete taps
 * to this popup, which forwards each one with its position to the AccountListener if one is set.
 * setAccounts loads the list and resizes the popup to fit the number of entries.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.UserInfo;

import app.adapter.UserListAdapter;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginAccountsPopup extends PopupWindow implements LoadMoreAdapter.OnItemClickCallback<UserInfo>,
        UserListAdapter.OnDeleteListener {

    public interface AccountListener {
        void onAccountChosen(int index, UserInfo account);
        void onAccountDeleted(int index, UserInfo account);
    }

    private Activity activity;
    private RecyclerView recyclerView;
    public  AccountListener listener;

    private List<UserInfo> accounts;
    private UserListAdapter adapter;


    /**
     * pageType is passed only to the adapter. The popup is focusable and outside-touchable with a
     * transparent background, so a touch outside it closes it.
     */
    public LoginAccountsPopup(Activity activity,
                              int pageType) {
        this.accounts = new ArrayList<>();
        this.activity = activity;

        View container = LayoutInflater.from(activity).inflate(R.layout.app_view_pop_login_accounts, null, false);
        recyclerView = container.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new UserListAdapter(pageType);
        adapter.setOnItemClick(this);
        adapter.setDeleteListener(this);
        recyclerView.setAdapter(adapter);

        setContentView(container);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    @Override
    public void onItemEvent(int position, UserInfo item) {
        if(listener != null) listener.onAccountChosen(position, item);
    }

    @Override
    public void onDelete(int position, UserInfo item) {
        if(listener != null) listener.onAccountDeleted(position, item);
    }

    /**
     * A null argument keeps the previous list and reloads it. More than five accounts fix the
     * height at 230 dp and let the list scroll. Five or fewer wrap the content; for example, three
     * accounts give a popup just tall enough for three rows.
     */
    public void setAccounts(List<UserInfo> accounts) {
        if(accounts != null)
            this.accounts = accounts;
        adapter.clearData();
        adapter.replaceItems(this.accounts);
        //设置高度
        int popHeight = this.accounts.size() > 5 ? AppUtils.dpToPx(230.0F) : ViewGroup.LayoutParams.WRAP_CONTENT;
        setHeight(popHeight);
        adapter.notifyDataSetChanged();
    }

    public void setListener(AccountListener listener) {
        this.listener = listener;
    }

}
