/*
 * Runs a form screen for applying for a game welfare entry, which arrives as a
 * GameWelfareDetailInfo parcelable in the launching intent. onPreCreate stores that entry, and
 * init styles the views and then uses the entry's recharge type to decide whether the recharge
 * date is fixed or must be picked. Picker clicks ask the presenter for dates or roles. The
 * presenter answers through showSingleDates, showMultiDates or showRoles, which build drop-down
 * popups whose selections write into the shared selectedRole and rechargeDate fields. submitApply
 * checks the form and passes the values to presenter.applyWelfare, while the presenter's loading
 * and result callbacks drive the progress dialog and close the screen.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.WelfareApplyDetailPresenter;

import callback.Consumer;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;
import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;
import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.core2.JumpNavigator;
import app.core2.ProgressHelper;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import app.databinding.ActivityGameWelfareApplyBinding;
import app.databinding.CommonPopupOptionListBinding;
import app.databinding.GameRoleInfoChoose2Binding;
import app.databinding.ItemSingleTextChooseBinding;

import ui.popup.BasePopup;

import java.util.List;

public class GameWelfareApplyActivity extends BaseBindingTitleActivity<ActivityGameWelfareApplyBinding, WelfareApplyDetailPresenter> implements WelfareApplyDetailPresenter.WelfareApplyDetailView, View.OnClickListener {
    /**
     * Entry being applied for, read from the intent extra in onPreCreate. init finishes the screen
     * when it is null, so onClick and submitApply can dereference it without checks.
     */
    private GameWelfareDetailInfo welfareInfo;
    /**
     * Cached role popup. Once built it is re-shown by later clicks from either role entry point
     * instead of querying the presenter again.
     */
    private BasePopup<?, CommonPopupOptionListBinding> rolePopup;
    /**
     * Single field shared by the single-date and multi-date popups, so building either one
     * replaces the other.
     */
    private BasePopup<?, CommonPopupOptionListBinding> datePopup;
    /**
     * Last role picked from the role popup. submitApply only sends its role id while the server
     * and role text fields still equal this role's names.
     */
    private RoleInfo selectedRole;
    /**
     * Date sent with the application. init sets it for recharge types "2" and "6", and a date
     * popup selection sets it for other types. submitApply refuses to send while it is empty.
     */
    private String rechargeDate;

    /**
     * Validates in a fixed order (server name, role name, recharge date) and stops at the first
     * empty value with a toast, so the presenter is called only when all three are present.
     */
    private void submitApply() {
        String serverName = binding.etInputAccount.getText().toString();
        if (TextUtils.isEmpty(serverName)) {
            showToast2("请输入所在区服");
            return;
        }
        String roleName = binding.etInputPhone.getText().toString();
        if (TextUtils.isEmpty(roleName)) {
            showToast2("请输入区服角色");
            return;
        }
        // roleId stays null unless the typed texts match the picked role exactly. For example, if
        // the user picks role "A" on server "S1" and then edits the role field to "B", only the
        // typed names are sent.
        String roleId = null;
        if (selectedRole != null && selectedRole.getRoleName() != null && selectedRole.getRoleName().equals(roleName) && selectedRole.getServerName() != null && selectedRole.getServerName().equals(serverName)) {
            roleId = selectedRole.getRole();
        }
        if (TextUtils.isEmpty(rechargeDate)) {
            showToast2("请选择充值时间");
            return;
        }
        // The field bound as etInputName is not validated, so an empty string can be submitted for
        // qq.
        String qq = binding.etInputName.getText().toString();

        //提交申请
        presenter.applyWelfare(welfareInfo.getId(), serverName, roleId, roleName, rechargeDate, qq);
    }

    /**
     * 创建单选时间选择框
     */
    private BasePopup<?, CommonPopupOptionListBinding> showSingleDatePopup(List<WelfareApplyDateSingleInfo> items) {
        // The old popup is dismissed before the field is overwritten, because once the reference
        // is replaced there is no other handle for closing it.
        if (datePopup != null) {
            datePopup.dismiss();
        }
        // Width follows clWelfare so the drop-down lines up under that row. getWidth is 0 until
        // the row has been laid out.
        datePopup = new BasePopup.Builder<CommonPopupOptionListBinding>()
                .setWidth2(binding.clWelfare.getWidth())
                .setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable2(true)
                .setFocusable2(true)
                .setClippingEnabled2(true)
                .setBinding(CommonPopupOptionListBinding.inflate(getLayoutInflater()))
                .setCreateCallback(new BasePopup.CreateCallback<CommonPopupOptionListBinding>() {
                    @Override
                    public void onCreate(BasePopup<?, ?> popup, CommonPopupOptionListBinding binding) {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(GameWelfareApplyActivity.this));
                        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            private final int dividerHeight = AppUtils.dpToPx(1);
                            private Paint paint;

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // Reserves a 1dp gap under every item, and onDraw fills that gap
                                // to form a divider.
                                outRect.set(0, 0, 0, dividerHeight);
                            }

                            @Override
                            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView view, @NonNull RecyclerView.State state) {
                                super.onDraw(c, view, state);
                                // The Paint is created lazily on the first draw and reused on
                                // every later frame.
                                if (paint == null) {
                                    paint = new Paint();
                                    paint.setColor(getResources().getColor(R.color.common_g1));
                                }
                                // The loop runs to the adapter item count, but getChildAt only
                                // returns attached children. Indices past them yield null and are
                                // skipped.
                                int childCount = state.getItemCount();
                                for(int i = 0; i < childCount; i++) {
                                    View child = view.getChildAt(i);
                                    if (child == null) continue;
                                    c.drawRect(0, child.getBottom(), child.getWidth(), child.getBottom() + dividerHeight, paint);
                                }
                            }
                        });
                        LoadMoreAdapter adapter = new BindingAdapter<WelfareApplyDateSingleInfo, ItemSingleTextChooseBinding>() {
                            @Override
                            public void bindItem(ItemSingleTextChooseBinding binding, WelfareApplyDateSingleInfo item, int position) {
                                if (item != null) {
                                    binding.tvContent.setText(item.getValue() != null ? item.getValue() : "");
                                }
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                        adapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<WelfareApplyDateSingleInfo>() {
                            @Override
                            public void onItemEvent(int position, WelfareApplyDateSingleInfo value) {
                                // Ignores clicks that arrive after the activity is no longer
                                // alive, so destroyed views are never touched.
                                if (!isAlive()) return;
                                if (value != null) {
                                    // A row without insertYmd is rejected with a toast and the
                                    // popup stays open so another row can be picked.
                                    if (TextUtils.isEmpty(value.getInsertYmd())) {
                                        showToast2("选中的时间有误，请重新选择");
                                    }
                                    else{
                                        // insertYmd becomes the submitted date, while the row's
                                        // display value only labels the selection.
                                        rechargeDate = value.getInsertYmd();
                                        GameWelfareApplyActivity.this.binding.tvLabelRole.setText(value.getValue() != null ? value.getValue() : "");
                                        // A state of -1 enables the submit button and labels it as
                                        // an application. Any other state disables it, so submit
                                        // cannot run for that date.
                                        GameWelfareApplyActivity.this.binding.btnSubmit.setText(value.getState().intValue() == -1 ? "申请" : "已申请");
                                        GameWelfareApplyActivity.this.binding.btnSubmit.setEnabled(value.getState().intValue() == -1);
                                        if (datePopup != null) datePopup.dismiss();
                                    }
                                }
                                else{
                                    // A null row just closes the popup and leaves the current
                                    // selection unchanged.
                                    if (datePopup != null) datePopup.dismiss();
                                }

                            }
                        });
                        // Items are supplied after the layout manager, decoration, adapter and
                        // click handler are in place.
                        adapter.setItems(items);
                    }
                }).build(this);
        return datePopup;
    }

    /**
     * 创建多项时间选择框
     */
    private BasePopup<?, CommonPopupOptionListBinding> showMultiDatePopup(List<WelfareApplyDateMultiInfo> items) {
        // Mirrors the single-date popup for the list form used by recharge types other than "1".
        // It labels rows with title and submits startTime.
        if (datePopup != null) {
            datePopup.dismiss();
        }
        datePopup = new BasePopup.Builder<CommonPopupOptionListBinding>()
                .setWidth2(binding.clWelfare.getWidth())
                .setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable2(true)
                .setFocusable2(true)
                .setClippingEnabled2(true)
                .setBinding(CommonPopupOptionListBinding.inflate(getLayoutInflater()))
                .setCreateCallback(new BasePopup.CreateCallback<CommonPopupOptionListBinding>() {
                    @Override
                    public void onCreate(BasePopup<?, ?> popup, CommonPopupOptionListBinding binding) {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(GameWelfareApplyActivity.this));
                        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            private final int dividerHeight = AppUtils.dpToPx(1);
                            private Paint paint;

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.set(0, 0, 0, dividerHeight);
                            }

                            @Override
                            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView view, @NonNull RecyclerView.State state) {
                                super.onDraw(c, view, state);
                                if (paint == null) {
                                    paint = new Paint();
                                    paint.setColor(getResources().getColor(R.color.common_g1));
                                }
                                int childCount = state.getItemCount();
                                for(int i = 0; i < childCount; i++) {
                                    View child = view.getChildAt(i);
                                    if (child == null) continue;
                                    c.drawRect(0, child.getBottom(), child.getWidth(), child.getBottom() + dividerHeight, paint);
                                }
                            }
                        });
                        LoadMoreAdapter adapter = new BindingAdapter<WelfareApplyDateMultiInfo, ItemSingleTextChooseBinding>() {
                            @Override
                            public void bindItem(ItemSingleTextChooseBinding binding, WelfareApplyDateMultiInfo item, int position) {
                                if (item != null) {
                                    binding.tvContent.setText(item.getTitle() != null ? item.getTitle() : "");
                                }
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                        adapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<WelfareApplyDateMultiInfo>() {
                            @Override
                            public void onItemEvent(int position, WelfareApplyDateMultiInfo value) {
                                // Same liveness guard as the single-date handler, since the
                                // presenter may respond after the screen closes.
                                if (!isAlive()) return;
                                if (value != null) {
                                    if (TextUtils.isEmpty(value.getStartTime())) {
                                        showToast2("选中的时间有误，请重新选择");
                                    }
                                    else{
                                        // Unlike the single-date path, this leaves the submit
                                        // button's text and enabled state as they were.
                                        rechargeDate = value.getStartTime();
                                        GameWelfareApplyActivity.this.binding.tvLabelRole.setText(value.getTitle() != null ? value.getTitle() : "");
                                        if (datePopup != null) datePopup.dismiss();
                                    }
                                }
                                else{
                                    if (datePopup != null) datePopup.dismiss();
                                }
                            }
                        });
                        adapter.setItems(items);
                    }
                }).build(this);
        return datePopup;
    }


    /**
     * 创建区服角色选择框
     */
    private BasePopup<?, CommonPopupOptionListBinding> showRolePopup(List<RoleInfo> items) {
        // Builds the shared role popup. It is anchored and sized to clGame, though showRoles may
        // anchor it under clRole instead.
        if (rolePopup != null) {
            rolePopup.dismiss();
        }
        rolePopup = new BasePopup.Builder<CommonPopupOptionListBinding>()
                .setWidth2(binding.clGame.getWidth())
                .setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable2(true)
                .setFocusable2(true)
                .setClippingEnabled2(true)
                .setBinding(CommonPopupOptionListBinding.inflate(getLayoutInflater()))
                .setCreateCallback(new BasePopup.CreateCallback<CommonPopupOptionListBinding>() {
                    @Override
                    public void onCreate(BasePopup<?, ?> popup, CommonPopupOptionListBinding binding) {
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(GameWelfareApplyActivity.this));
                        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            private final int dividerHeight = AppUtils.dpToPx(1);
                            private Paint paint;

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.set(0, 0, 0, dividerHeight);
                            }

                            @Override
                            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView view, @NonNull RecyclerView.State state) {
                                super.onDraw(c, view, state);
                                if (paint == null) {
                                    paint = new Paint();
                                    paint.setColor(getResources().getColor(R.color.common_g1));
                                }
                                int childCount = state.getItemCount();
                                for(int i = 0; i < childCount; i++) {
                                    View child = view.getChildAt(i);
                                    if (child == null) continue;
                                    c.drawRect(0, child.getBottom(), child.getWidth(), child.getBottom() + dividerHeight, paint);
                                }
                            }
                        });
                        // Each row shows both server and role names, with null names replaced by
                        // empty text.
                        LoadMoreAdapter adapter = new BindingAdapter<RoleInfo, GameRoleInfoChoose2Binding>() {
                            @Override
                            public void bindItem(GameRoleInfoChoose2Binding binding, RoleInfo item, int position) {
                                if (item != null) {
                                    binding.serverName.setText(item.getServerName() != null ? item.getServerName() : "");
                                    binding.roleName.setText(item.getRoleName() != null ? item.getRoleName() : "");
                                }
                            }
                        };
                        binding.recyclerView.setAdapter(adapter);
                        adapter.setOnItemClick(new LoadMoreAdapter.OnItemClickCallback<RoleInfo>() {
                            @Override
                            public void onItemEvent(int position, RoleInfo value) {
                                if (!isAlive()) return;
                                if (value != null) {
                                    // The picked role is stored and its names are copied into the
                                    // two text fields. This is what lets the name comparison in
                                    // submitApply succeed until the user edits those fields.
                                    selectedRole = value;
                                    GameWelfareApplyActivity.this.binding.etInputAccount.setText(value.getServerName() != null ? value.getServerName() : "");
                                    GameWelfareApplyActivity.this.binding.etInputPhone.setText(value.getRoleName() != null ? value.getRoleName() : "");
                                }
                                // Closes the popup for both null and non-null rows.
                                if (rolePopup != null) rolePopup.dismiss();
                            }
                        });
                        adapter.setItems(items);
                    }
                }).build(this);
        return rolePopup;
    }

    @Override
    protected void onPreCreate() {
        // Reads the welfare entry under the key "KEY_WELFARE_INFO". If the intent or the extra is
        // missing, welfareInfo stays null and init closes the screen.
        Intent intent = getIntent();
        if (intent != null) {
            welfareInfo = intent.getParcelableExtra("KEY_WELFARE_INFO");
        }
    }

    /**
     * Title bar background and title color both use common_g1.
     */
    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected ActivityGameWelfareApplyBinding createBinding() {
        return ActivityGameWelfareApplyBinding.inflate(getLayoutInflater());
    }

    /**
     * Prepares the screen after onCreate. It exits early through finish when the entry or its
     * recharge type is missing, so nothing later on the screen runs with incomplete data.
     */
    private void init() {
        if (welfareInfo == null) {
            showToast2("[福利申请]数据异常，请重试");
            finish();
            return;
        }

        setTitleWithGravity("福利申请", Gravity.LEFT);
        // The click callback opens the rebate apply history. The Consumer restyles the created
        // title bar view only when it is a TextView, to 11dp text in common_w3.
        addTitleBarTextWithCallback("申请记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openRebateApplyHistory();
            }
        }, new Consumer<View>() {
            @Override
            public void accept(View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.common_w3));
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                }
            }
        });
        // The white cards get 10dp rounded corners, while the game, role and welfare rows get a
        // transparent fill with a 1dp grey stroke.
        binding.clContact.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.clGame.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(10), AppUtils.dpToPx(1), getResources().getColor(R.color.color_A3A3A3)));
        binding.clRole.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(10), AppUtils.dpToPx(1), getResources().getColor(R.color.color_A3A3A3)));
        binding.clWelfare.setBackground(DrawableUtils.createStrokeRoundRect(getResources().getColor(R.color.common_transparent), AppUtils.dpToPx(10), AppUtils.dpToPx(1), getResources().getColor(R.color.color_A3A3A3)));
        binding.clAmount.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));

        binding.etInputName.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10)));

        // The submit button background is a selector built from a red and a hint-colored pill,
        // each with a 22.5dp radius. createSelector decides which state uses which drawable.
        binding.btnSubmit.setBackground(DrawableUtils.createSelector(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)),
                DrawableUtils.createRoundRect(getResources().getColor(R.color.common_hint), AppUtils.dpToPx(22.5f))));

        // All clicks route to this activity's onClick, which dispatches on the view id.
        binding.ivClear.setOnClickListener(this);
        binding.ivArrowServer.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        String rechargeType = welfareInfo.getRechargeType();
        if (TextUtils.isEmpty(rechargeType)) {
            showToast2("[福利申请]充值类型获取异常，请重试");
            finish();
            return;
        }

        // Types "2" and "6" use a fixed period: the label is fixed, the picker arrow is hidden and
        // the date comes from the entry's start time with dashes removed, so yyyy-MM-dd becomes
        // yyyyMMdd. A null start time leaves rechargeDate unset, and submit then stops at the date
        // check.
        if (rechargeType.equals("2")) {
            binding.tvLabelRole.setText("活动时间内");
            binding.ivArrowRole.setVisibility(View.GONE);
            if (welfareInfo.getStartTime() != null) {
                rechargeDate = welfareInfo.getStartTime().replaceAll("-", "");
            }
        } else if (rechargeType.equals("6")) {
            binding.tvLabelRole.setText("永久");
            binding.ivArrowRole.setVisibility(View.GONE);
            if (welfareInfo.getStartTime() != null) {
                rechargeDate = welfareInfo.getStartTime().replaceAll("-", "");
            }
        } else {
            // Every other type shows the arrow and makes clContact clickable to open a date
            // picker.
            binding.ivArrowRole.setVisibility(View.VISIBLE);
            binding.clContact.setOnClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup runs first so that binding exists before init touches the views. init may
        // finish the activity right away.
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void showSingleDates(List<WelfareApplyDateSingleInfo> datas) {
        if (!isAlive()) return;
        if (datas == null || datas.size() == 0) {
            showToast2("无可选充值时间");
            return;
        }
        showSingleDatePopup(datas).showAsDropDown(binding.clWelfare);
    }

    @Override
    public void showMultiDates(List<WelfareApplyDateMultiInfo> datas) {
        if (!isAlive()) return;
        if (datas == null || datas.size() == 0) {
            showToast2("无可选充值时间");
            return;
        }
        showMultiDatePopup(datas).showAsDropDown(binding.clWelfare);
    }

    @Override
    public void showRoles(List<RoleInfo> roles, int id) {
        if (!isAlive()) return;
        if (roles == null || roles.size() == 0) {
            showToast2("无可选区服信息");
            return;
        }
        showRolePopup(roles).showAsDropDown(id == R.id.iv_server_select ? binding.clGame : binding.clRole);
    }

    @Override
    public void onRequestStart() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().show("正在请求服务器");
    }

    @Override
    public void hideLoading() {
        if (!isAlive()) return;
        ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void onRequestFailed() {
        if (!isAlive()) return;
        showToast2("申请成功");
        finish();
    }

    @Override
    public WelfareApplyDetailPresenter createPresenter() {
        return new WelfareApplyDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                submitApply();
                break;
            case R.id.cl_recharge_time_select:
                if (datePopup == null) {
                    // Recharge type "1" uses the single-date query. Every other type reaches here
                    // only when the picker was made clickable in init, and uses the multi-date
                    // query with the type passed along.
                    if (welfareInfo.getRechargeType().equals("1")) {
                        presenter.queryApplyDates(welfareInfo.getId());
                    } else {
                        presenter.queryMultiDates(welfareInfo.getId(), welfareInfo.getRechargeType());
                    }
                }
                else{
                    datePopup.showAsDropDown(binding.clWelfare);
                }
                break;
            case R.id.iv_role_select:
                // Both role entry points share one popup. The first click passes its own id so
                // showRoles anchors the popup, and later clicks re-show it under the row that
                // matches the clicked view.
                if (rolePopup == null) {
                    presenter.queryRoles(welfareInfo.getAppId(), R.id.iv_role_select);
                }
                else{
                    rolePopup.showAsDropDown(binding.clRole);
                }
                break;
            case R.id.iv_server_select:
                if (rolePopup == null) {
                    presenter.queryRoles(welfareInfo.getAppId(), R.id.iv_server_select);
                }
                else{
                    rolePopup.showAsDropDown(binding.clGame);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
