/*
 * Lists the apps that have roles the user can sell, and guards the path from an item's option
 * button to the apply screen. A click first checks that a phone number is bound, then asks for
 * confirmation through a dialog before navigating. The dialog is skipped entirely once the user
 * has ticked its no-prompt box. When the presenter reports a successful sell application, the
 * matching role is removed from its app entry, or the whole entry is removed if it was the last
 * one. The dialog and the pending callback live in shared fields, and onDestroy releases the
 * dialog.
 */
package com.ixtero.android.ui2.activity;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.item.SellRoleAppAdapter;
import callback.Consumer;
import callback.OnItemClickListener;
import app.core.LegacyConfig;
import app.core.RemoteConfig;
import app.core.UserSession;
import app.databinding.ActivitySellRoleHomePageBinding;
import app.databinding.ConfirmDialogBinding;
import app.dialog2.CommonDialog;
import app.core2.AppConfig;
import app.core2.JumpNavigator;
import app.presenter.SellRolePresenter;
import app.core.ToastUtil.ToastUtils;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import com.ixtero.android.R;
import com.ixtero.android.data.entity.SellRoleInfo;
import com.ixtero.android.data.entity.SellRoleAppInfo;
import com.ixtero.android.ui.fragment.H5Fragment;
import com.ixtero.android.ui2.base.BaseBindingListActivity;
import com.ixtero.framework.base.BaseApplication;

import java.util.List;

public class SellRoleHomePageActivity extends BaseBindingListActivity<ActivitySellRoleHomePageBinding, SellRolePresenter, SellRoleAppInfo> implements SellRolePresenter.SellRoleView, View.OnClickListener {
    /**
     * Set in createAdapter and kept so onSellApplySuccess can look up and update entries; it stays
     * null until the base class asks for the adapter.
     */
    private SellRoleAppAdapter adapter4;
    private CommonDialog dialog;
    /**
     * Holds the callback from the most recent showConfirmDialog call. The dialog's click listener
     * reads this field instead of capturing a callback, so a reused dialog always answers
     * whichever caller opened it last.
     */
    private Consumer<Boolean> confirmCallback;

    /**
     * With the no-prompt flag set, the callback gets true at once and no dialog is shown. A null
     * callback then does nothing at all.
     */
    private void showConfirmDialog(final String url, final Consumer<Boolean> callback) {
        if (AppConfig.getInstance().isNoPromptSellerNotice()) {
            if (callback != null) {
                callback.accept(true);
                return;
            }
            return;
        }
        // The dialog is built only once per activity and shown again on later calls, answering
        // the latest call's callback. onDestroy releases it.
        this.confirmCallback = callback;
        if (this.dialog == null) {
            // The width is the screen width minus 60dp, for example 1080px - 180px = 900px at
            // density 3. The height is 422dp, capped at the screen height on short screens.
            this.dialog = new CommonDialog.BindingBuilder().setBinding(ConfirmDialogBinding.inflate(getLayoutInflater())).setTheme(R.style.AppTheme_GeneralDialog).setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(60.0f)).setHeight(Math.min(AppUtils.dpToPx(422.0f), AppUtils.getScreenSize()[1])).setGravity(Gravity.CENTER).setBindingCallback(new CommonDialog.BindingCallback<ConfirmDialogBinding>() {
                @Override
                public void onBindingBound(DialogInterface dialogInterface, ConfirmDialogBinding sellRoleDialogBinding) {
                    float radius = AppUtils.dpToPx(10.0f);
                    float[] radii = {radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
                    sellRoleDialogBinding.tvTitle.setBackground(DrawableUtils.createGradientRadiiRect(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SellRoleHomePageActivity.this.getResources().getColor(R.color.color_FF2828), SellRoleHomePageActivity.this.getResources().getColor(R.color.color_FF814B)}, radii));
                    sellRoleDialogBinding.getRoot().setBackground(DrawableUtils.createRoundRect(SellRoleHomePageActivity.this.getResources().getColor(R.color.common_white), radius));
                    sellRoleDialogBinding.tvSure.setBackground(DrawableUtils.createRoundRect(SellRoleHomePageActivity.this.getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.0f)));
                    // Loads the url into the H5Fragment inside the dialog layout. The null check
                    // covers the case where no fragment is attached at that id.
                    H5Fragment fragment = (H5Fragment) SellRoleHomePageActivity.this.getSupportFragmentManager().findFragmentById(R.id.f_content);
                    if (fragment != null) {
                        fragment.setUrl(url);
                    }
                }
            }).setClickViewIds(R.id.tv_cancel, R.id.tv_sure).setBindingClickListener(new CommonDialog.BindingClickListener<ConfirmDialogBinding>() {
                @Override
                public void handleClick(ConfirmDialogBinding sellRoleDialogBinding, View view, DialogInterface dialogInterface) {
                    // Both buttons save the checkbox state. So ticking the box and then pressing
                    // cancel still makes later calls skip the dialog and answer true.
                    AppConfig.getInstance().setNoPromptSellerNotice(sellRoleDialogBinding.cbNoPrompt.isChecked());
                    if (confirmCallback != null) {
                        // Only tv_sure yields true. tv_cancel yields false, and the dialog is
                        // dismissed in both cases.
                        confirmCallback.accept(Boolean.valueOf(view.getId() == R.id.tv_sure));
                    }
                    dialogInterface.dismiss();
                }
            }).create(this);
        }
        this.dialog.show();
    }

    private void init() {
        setTitleWithGravity("\u51fa\u552e", Gravity.LEFT);
        this.binding.topLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10.0f)));
        this.binding.bottomLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10.0f)));
        float radius = AppUtils.dpToPx(10.0f);
        this.binding.refreshLayout.setBackground(DrawableUtils.createRadiiRect(getResources().getColor(R.color.common_g1), new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f}));
        this.binding.topLayout.setOnClickListener(this);
        this.binding.bottomLayout.setOnClickListener(this);
    }

    @Override
    public View getEmptyView() {
        // The view is inflated against the list with attachToRoot false, so it gets the
        // RecyclerView's layout params without being added to it.
        LinearLayout mEmptyView = (LinearLayout) LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.app_view_load_empty2, this.recyclerView, false);
        TextView tvTips = (TextView) mEmptyView.findViewById(R.id.tv_tips);
        String emptyText = getEmptyText();
        // An empty text keeps whatever tip the layout already defines.
        if (!TextUtils.isEmpty(emptyText)) {
            tvTips.setText(emptyText);
        }
        return mEmptyView;
    }

    @Override
    protected SellRoleAppAdapter createAdapter() {
        // Items are keyed by their app id as a string. onSellApplySuccess finds entries by passing
        // gameCode to getItemById.
        SellRoleAppAdapter sellRoleAdapter2 = new SellRoleAppAdapter(isMultiSelect()) {
            @Override
            public String getItemKey(SellRoleAppInfo sellRoleInfo2) {
                return String.valueOf(sellRoleInfo2.getAppId());
            }
        }.setItemClickListener(new OnItemClickListener<SellRoleInfo>() {
            @Override
            public void onItemClick(View view, SellRoleInfo sellRoleInfo) {
                // Only clicks on the tv_option child that come with a role act; any other child
                // click is ignored.
                if (view.getId() == R.id.tv_option && sellRoleInfo != null) {
                    // Selling needs a bound phone number. Without one, the user gets a toast and
                    // the bind-phone screen, and no dialog is shown.
                    if (TextUtils.isEmpty(UserSession.getBindPhoneNum())) {
                        ToastUtils.show("请先绑定手机号");
                        JumpNavigator.openBindPhone();
                        return;
                    }
                    showConfirmDialog(LegacyConfig.sellTradeRuleUrl, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean confirmed) {
                            // The apply screen opens only on a true answer, which comes from the
                            // sure button or from the no-prompt shortcut.
                            if (confirmed.booleanValue()) {
                                JumpNavigator.openApplySellRole(sellRoleInfo);
                            }
                        }
                    });
                }
            }
        });
        this.adapter4 = sellRoleAdapter2;
        return sellRoleAdapter2;
    }

    @Override
    public SellRolePresenter createPresenter() {
        return new SellRolePresenter(this);
    }

    /**
     * Passed to the adapter's constructor in createAdapter. It is fixed at single selection here.
     */
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public void onSellApplySuccess(String gameCode, String altId) {
        SellRoleAppInfo sell2;
        List<SellRoleInfo> sells;
        // Does nothing if the activity is gone, either id is empty, the adapter is not created
        // yet, no entry matches gameCode, or the entry has no roles.
        if (isAlive() && !TextUtils.isEmpty(gameCode) && !TextUtils.isEmpty(altId) && this.adapter4 != null && (sell2 = this.adapter4.getItemById(gameCode)) != null && (sells = sell2.getAltList()) != null && sells.size() > 0) {
            // Stops at the first role whose altId matches. Example: altCount 3 becomes 2, that
            // role is dropped and the row is redrawn; with altCount 1 the whole entry is removed
            // instead.
            int total = sells.size();
            int i = 0;
            while (i < total) {
                SellRoleInfo sell = sells.get(i);
                // i advances only past non-matching or null roles. The matching branch always
                // returns, so the loop cannot spin.
                if (sell == null || TextUtils.isEmpty(sell.getAltId()) || !sell.getAltId().equals(altId)) {
                    i++;
                } else {
                    if (sell2.getAltCount() > 1) {
                        sell2.setAltCount(sell2.getAltCount() - 1);
                        sells.remove(i);
                        // The row index is looked up again from the entry itself before notifying,
                        // so only that one row is redrawn.
                        this.adapter4.notifyItemChanged(this.adapter4.itemIndexOfFirst(sell2));
                        return;
                    }
                    this.adapter4.remove(sell2);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Routes by view id: cl_record opens the trade history with argument 1, and cl_rule opens
        // the remote trade-rule url. Any other id is ignored.
        if (id != R.id.cl_record) {
            if (id == R.id.cl_rule) {
                JumpNavigator.openUrl(RemoteConfig.tradeRuleUrl2);
            }
        } else {
            JumpNavigator.openRoleTradeHistory(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped so it does not outlive the activity's window.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            private final int offset = AppUtils.dpToPx(15.0f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a top inset. Every later item is spaced by the previous
                // item's 15dp bottom inset alone, giving 15dp gaps instead of 30dp.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(this.offset, this.offset, this.offset, this.offset);
                } else {
                    outRect.set(this.offset, 0, this.offset, this.offset);
                }
            }
        };
    }

    @Override
    protected ActivitySellRoleHomePageBinding createBinding() {
        return ActivitySellRoleHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        // Makes the title bar background transparent on this screen.
        return getResources().getColor(R.color.common_transparent);
    }

    @Override
    public String getEmptyText() {
        return "暂无出售信息";
    }
}
