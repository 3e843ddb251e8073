/*
 * Collects a rebate welfare application for one detail record, passed as a parcel under
 * "welfare_info". onCreate sets up three choosers and asks the presenter for the user's roles. The
 * detail's recharge type decides whether the time is fixed or picked from single or multi date
 * lists that the presenter fetches. Presenter callbacks store those lists and feed the popups, and
 * the popups write selectedRole and selectedTime back into the form. The match text comes straight
 * from a single date or from a follow-up match query. submitApply checks the form and hands its
 * values to the presenter.
 */
package com.ixtero.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.presenter.WelfareApplyPresenter;

import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.android.data.entity.GameWelfareDetailInfo;
import com.ixtero.android.data.entity.RoleInfo;
import com.ixtero.android.data.entity.WelfareApplyDateMultiInfo;
import com.ixtero.android.data.entity.WelfareApplyDateSingleInfo;
import com.ixtero.android.data.entity.WelfareApplyMatchInfo;
import com.ixtero.android.ui.popup.GameDateMultiChoosePop;
import com.ixtero.android.ui.popup.GameDateSingleChoosePop;
import com.ixtero.android.ui.popup.GameRoleChoosePop;
import com.ixtero.android.ui.widget.container.GameDateMultiListView;
import com.ixtero.android.ui.widget.container.GameDateSingleListView;
import com.ixtero.android.ui.widget.container.GameRoleListView;

import app.core2.JumpNavigator;
import app.core2.LoadingStateController;

import java.util.List;

import app.core.ToastUtil.ToastUtils;

import app.databinding.GameWelfareApplyBinding;

@Deprecated
public class GameWelfareApplyActivity extends BaseTitleActivity<WelfareApplyPresenter>
        implements WelfareApplyPresenter.WelfareApplyView, View.OnClickListener {
    private GameWelfareApplyBinding binding;

    /**
     * Read in onPreCreate, before the views are built. When it is null, initView skips the time
     * setup and submitApply returns early.
     */
    private GameWelfareDetailInfo detail;

    private List<RoleInfo> roles;
    private List<WelfareApplyDateSingleInfo> singleDates;
    private List<WelfareApplyDateMultiInfo> multiDates;

    private GameRoleChoosePop rolePop;
    private GameDateSingleChoosePop singleDatePop;
    private GameDateMultiChoosePop multiDatePop;

    /**
     * Set only by picking from the role chooser. Its role id is sent with the application; text
     * typed by hand alone sends an empty role.
     */
    private RoleInfo selectedRole;
    /**
     * Holds the value sent as the recharge time: a single date's insert day, a multi date's start
     * time, or the detail's start time with the dashes removed.
     */
    private String selectedTime;

    private LoadingStateController loadingHelper;

    private void initView() {
        // Loading and empty states are drawn over the content layout.
        loadingHelper = new LoadingStateController(binding.contentLayout);

        rolePop = new GameRoleChoosePop(this);
        rolePop.setItemClickListener(new GameRoleListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, RoleInfo item) {
                rolePop.dismiss();

                selectedRole = item;
                // Fills both fields from the chosen role, leaving them editable, and puts the
                // cursor at the end of the server name.
                binding.etRole.setText(item.getRoleName());
                binding.etService.setText(item.getServerName());

                if (!TextUtils.isEmpty(item.getServerName())) {
                    binding.etService.setSelection(item.getServerName().length());
                }
            }
        });

        singleDatePop = new GameDateSingleChoosePop(this);
        singleDatePop.setItemClickListener(new GameDateSingleListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, WelfareApplyDateSingleInfo item) {
                singleDatePop.dismiss();

                // Single dates carry their own match text, so no match query is made here.
                selectedTime = item.getInsertYmd();
                binding.tvTime.setText(item.getValue());
                binding.tvContent.setText(item.getMatchContent());
                // Any other state leaves submit disabled for that date.
                binding.btnSubmit.setEnabled(item.getState() == -1); // -1未申请
            }
        });

        multiDatePop = new GameDateMultiChoosePop(this);
        multiDatePop.setItemClickListener(new GameDateMultiListView.ItemClickListener() {
            @Override
            public void onItemClick(int position, WelfareApplyDateMultiInfo item) {
                multiDatePop.dismiss();

                selectedTime = item.getStartTime();
                binding.tvTime.setText(item.getTitle());
                // Multi dates need a lookup of their match text, which arrives later in
                // showApplyMatch.
                presenter.queryApplyMatch(detail.getId(), detail.getRechargeType(), selectedTime);
            }
        });

        binding.ivServiceChoose.setOnClickListener(this);
        binding.ivRoleChoose.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.layoutTitlebar.tvTitleTextBtn.setOnClickListener(this);

        if (detail != null) {
            boolean isTotal = false;
            String noMoreMatch = null;
            // Types 1 and 3 to 5 load date lists to choose from, and types 2 and 6 have a fixed
            // period. Any other type leaves the time selectable but loads no lists, so tapping the
            // time shows the no-recharge-time toast.
            switch (detail.getRechargeType()) {
                case "1":
                    isTotal = false;
                    presenter.queryApplyDates(detail.getId());
                    break;
                case "2":
                    isTotal = true;
                    noMoreMatch = "活动时间内";
                    break;
                case "3":
                case "4":
                case "5":
                    isTotal = false;
                    presenter.queryMultiDates(detail.getId(), detail.getRechargeType());
                    break;
                case "6":
                    isTotal = true;
                    noMoreMatch = "永久";
                    break;
                default:
                    break;
            }
            if (isTotal) { // 时间固定，不可选择
                binding.ivTimeChoose.setVisibility(View.GONE);
                binding.tvTime.setClickable(false);
                binding.tvTime.setText(noMoreMatch);
                // A start time such as YYYY-MM-DD becomes YYYYMMDD before the match is queried for
                // the fixed period.
                selectedTime = detail.getStartTime().replaceAll("-", "");
                presenter.queryApplyMatch(detail.getId(), detail.getRechargeType(), selectedTime);
            } else {
                binding.ivTimeChoose.setVisibility(View.VISIBLE);
                binding.tvTime.setClickable(true);
                // Clears the time until the user picks a date from a chooser.
                binding.tvTime.setText(null);
            }
        }
    }

    private void submitApply() {
        if (detail == null) {
            return;
        }

        // Checks run in the order role name, server, time. The first one that is missing shows its
        // toast and stops; the remark may be empty.
        String name = binding.etRole.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入区服角色");
            return;
        }

        String service = binding.etService.getText().toString();
        if (TextUtils.isEmpty(service)) {
            ToastUtils.show("请输入所在区服");
            return;
        }

        String role = "";

        if (selectedRole != null) {
            role = selectedRole.getRole();
        }

        if (TextUtils.isEmpty(selectedTime)) {
            ToastUtils.show("请选择充值累计时间");
            return;
        }

        String remark = binding.etRemark.getText().toString();

        presenter.applyWelfare(
                detail.getId(),
                service,
                role,
                name,
                selectedTime,
                remark
        );
    }

    @Override
    public void showRoles(List<RoleInfo> data) {
        roles = data;

        loadingHelper.hide();

        rolePop.setItems(data);

        // A null or empty list hides both chooser icons, leaving role and server to be typed by
        // hand.
        boolean exists = (data != null && !data.isEmpty());

        binding.ivServiceChoose.setVisibility(exists ? View.VISIBLE : View.GONE);
        binding.ivRoleChoose.setVisibility(exists ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSingleDates(List<WelfareApplyDateSingleInfo> data) {
        singleDates = data;
        singleDatePop.setItems(data);
    }

    @Override
    public void onRequestFailed() {
        loadingHelper.hide();

        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setText("已申请");

        ToastUtils.show("申请成功");
        finish();
    }

    @Override
    public void showMultiDates(List<WelfareApplyDateMultiInfo> data) {
        multiDates = data;
        multiDatePop.setItems(data);
    }

    @Override
    protected View createContentView() {
        binding = GameWelfareApplyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The server icon and the role icon open the same role chooser, since one role fills both
        // fields.
        if (view == binding.ivServiceChoose) {
            if (roles == null || roles.isEmpty()) {
                ToastUtils.show("暂无区服角色");
            } else {
                rolePop.show(view);
            }
        } else if (view == binding.ivRoleChoose) {
            if (roles == null || roles.isEmpty()) {
                ToastUtils.show("暂无区服角色");
            } else {
                rolePop.show(view);
            }
        } else if (view == binding.tvTime) {
            // Single dates take precedence when both lists are present.
            if (singleDates != null && !singleDates.isEmpty()) {
                singleDatePop.show(view);
            } else if (multiDates != null && !multiDates.isEmpty()) {
                multiDatePop.show(view);
            } else {
                ToastUtils.show("暂无充值时间");
            }
        } else if (view == binding.btnSubmit) {
            submitApply();
        } else if (view == binding.layoutTitlebar.tvTitleTextBtn) {
            JumpNavigator.openRebateApplyHistory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("福利申请");

        // This title-bar text button opens the application history, handled in onClick.
        binding.layoutTitlebar.tvTitleTextBtn.setText("申请记录");
        binding.layoutTitlebar.tvTitleTextBtn.setVisibility(View.VISIBLE);

        initView();

        // Roles are fetched for the app of the passed detail. initView runs first so that the
        // loading controller and popups exist when the callbacks arrive.
        presenter.queryRoles(detail.getAppId());
    }

    @Override
    protected void onPreCreate() {
        if (getIntent() != null) {
            detail = getIntent().getParcelableExtra("welfare_info");
        }
    }

    @Override
    public void showApplyMatch(WelfareApplyMatchInfo data) {
        if (data != null) {
            binding.tvContent.setText(data.getMatch());
        }
    }

    @Override
    public void onApplyDone() {
        loadingHelper.hide();
    }

    @Override
    public WelfareApplyPresenter createPresenter() {
        return new WelfareApplyPresenter(this);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }
}
