/*
 * Form for listing a game role for sale. onPreCreate reads the launch extras (app name, icon URL,
 * target app ID, alt ID, nickname), and init uses them to fill the header. createContentView
 * inflates the binding that init and every getter depend on. submit validates the typed fields,
 * then a VerifyCodeDialog collects a code and passes it to GoodsOrderPresenter.submitOrder, which
 * reads the form back through the GoodsOrderView getters. onSubmitSuccess shows a toast, opens the
 * transaction history and finishes; picked images collect in imageList, which the grid adapter
 * displays.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PicPickerAdapter;
import app.core.RemoteConfig;
import app.databinding.ApplyRoleBinding;
import app.dialog.SellRoleTipDialog;
import app.dialog.VerifyCodeDialog;
import app.core2.ImagePicker;
import app.core2.JumpNavigator;
import app.core2.ProgressHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.presenter.GoodsOrderPresenter;
import app.recycler.GridSpacingItemDecoration;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;
import com.ixtero.framework.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请出售角色页面
 */

public class ApplySellRoleActivity extends BaseTitleActivity<GoodsOrderPresenter>
        implements View.OnClickListener, GoodsOrderPresenter.GoodsOrderView {

    private String appName;
    private String iconUrl;
    private String toAppId;
    private String altId;

    private String nickname;

    /**
     * Shared by reference with the adapter through setPicList. The picker callback appends to it,
     * and getPhotoPaths returns the same list to the presenter.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Assigned in createContentView. Every use null-checks it, and the getters return null while
     * it is unset.
     */
    private ApplyRoleBinding binding;

    private ImagePicker imagePicker;
    private PicPickerAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected View createContentView() {
        binding = ApplyRoleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded to ImagePicker so it can deliver a picked image to the
        // callback registered in init. imagePicker stays null until init has run.
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPreCreate() {
        appName = getIntent().getStringExtra("appname");
        iconUrl = getIntent().getStringExtra("icon");
        toAppId = getIntent().getStringExtra("toappid");
        altId = getIntent().getStringExtra("altid");

        nickname = getIntent().getStringExtra("nickname");
    }

    @Override
    public GoodsOrderPresenter createPresenter() {
        return new GoodsOrderPresenter(this);
    }

    @Override
    public void showLoading() {
        // Progress and follow-up UI are skipped once isActive reports the activity is no longer
        // alive.
        if (isActive()) {
            ProgressHelper.getInstance().show("");
        }
    }

    @Override
    public void hideLoading() {
        if (isActive()) {
            ProgressHelper.getInstance().dismiss();
        }
    }

    @Override
    public void onSubmitSuccess(String successMsg) {
        if (isActive()) {
            ProgressHelper.getInstance().dismiss();
            // Shows the presenter's message when one is supplied, otherwise a fixed text.
            if (!TextUtils.isEmpty(successMsg)) {
                showToast2(successMsg);
            } else {
                showToast2("");
            }
            // The history page is opened before this form finishes, so it replaces the form on
            // screen.
            JumpNavigator.openMyTransHistory();
            finish();
        }
    }

    private void init() {
        setTitleText("");
        if (binding != null) {
            binding.appViewTitle.tvTitleTextBtn.setText("");
            binding.appViewTitle.tvTitleTextBtn.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(iconUrl)) {
                // Glide is given the application context, so the load is not tied to this
                // activity's lifecycle. DiskCacheStrategy.DATA caches the downloaded source data
                // on disk.
                Glide.with(BaseApplication.getContext())
                        .load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(binding.ivAppIcon);
            }
            if (!TextUtils.isEmpty(appName)) {
                binding.tvAppName.setText(appName);
            }
            // Each field title comes from buildHint, which puts HTML font markup in front of the
            // text.
            binding.tvSmallAccountTitle.setText(buildHint(""));
            binding.tvNicknameTitle.setText(buildHint(""));
            binding.tvServerTitle.setText(buildHint(""));
            binding.tvSellPriceTitle.setText(buildHint(""));
            binding.tvTitleTitle.setText(buildHint(""));
            binding.tvReasonTitle.setText(buildHint(""));

            // createBorderDrawable runs once per field, so each input gets its own drawable
            // instance instead of sharing one.
            binding.edNickname.setBackground(createBorderDrawable());
            binding.edServer.setBackground(createBorderDrawable());
            binding.edPassword.setBackground(createBorderDrawable());
            binding.edSellPrice.setBackground(createBorderDrawable());
            binding.edTitle.setBackground(createBorderDrawable());
            binding.edReason.setBackground(createBorderDrawable());
            binding.edRemark.setBackground(createBorderDrawable());

            if (!TextUtils.isEmpty(nickname)) {
                binding.tvSmallAccount.setText(nickname);
            }

            // Each picked path is appended and the grid refreshed. imageAdapter is assigned just
            // below; picking can only start through the adapter's callback, so the adapter exists
            // by then.
            imagePicker = new ImagePicker(false,
                    new ImagePicker.ResultCallback() {
                        @Override
                        public void onResult(String imagePath) {
                            imageList.add(imagePath);
                            imageAdapter.notifyDataSetChanged();
                        }
                    });
            // Three-column grid with 5dp spacing in both directions.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                    AppUtils.dpToPx(5), AppUtils.dpToPx(5)));

            imageAdapter = new PicPickerAdapter(this, () -> openImagePicker());
            imageAdapter.setPicList(imageList);
            // The adapter is told to allow at most nine images.
            imageAdapter.setMaxCount(9);
            binding.recyclerView.setAdapter(imageAdapter);

            binding.appViewTitle.tvTitleTextBtn.setOnClickListener(this);
            binding.tvCommit.setOnClickListener(this);
        }
    }

    private void submit() {
        if (!AppUtils.isActivityAlive(this) || binding == null) {
            return;
        }
        AppUtils.hideKeyboard(this);

        // Checks run in order and stop at the first failure with a toast. Nickname, server, price,
        // title and reason must be non-empty; password and remark are not checked.
        String nickname = binding.edNickname.getText().toString();
        if (nickname.equals("")) {
            showToast2("");
            return;
        }

        String serverName = binding.edServer.getText().toString();
        if (TextUtils.isEmpty(serverName)) {
            showToast2("");
            return;
        }

        String goodsPrice = binding.edSellPrice.getText().toString();
        if (TextUtils.isEmpty(goodsPrice)) {
            showToast2("");
            return;
        }

        // Price must be at least 6: "5.5" is rejected and "6" passes. The non-empty check runs
        // first, so parseDouble never receives an empty string.
        if (Double.parseDouble(goodsPrice) < 6) {
            showToast2("价格不能不少于6元");
            return;
        }

        String title = binding.edTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast2("");
            return;
        }
        // Title length must be 6 to 20 characters inclusive: 5 fails, 6 and 20 pass, 21 fails.
        if (title.length() < 6 || title.length() > 20) {
            showToast2("");
            return;
        }

        String reason = binding.edReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToast2("");
            return;
        }

        // Nothing is sent until a verification code is confirmed in the dialog, and the listener
        // rechecks isActive before calling the presenter.
        new VerifyCodeDialog(this).setOnCodeConfirmListener(new VerifyCodeDialog.OnCodeConfirmListener() {
            @Override
            public void onConfirm(String code) {
                if (isActive()) {
                    presenter.submitOrder(code);
                }
            }
        }).show();
    }

    private Spanned buildHint(String text) {
        // Font size is dpToPx(15) divided by 6 with integer division, so a 45-pixel result gives
        // size 7. The text follows the markup, and the whole string is parsed by Html.fromHtml.
        String html = "<font color='#FF0000' size="
                + AppUtils.dpToPx(15.0f) / 6 + ""
                + text;
        return Html.fromHtml(html);
    }

    private Drawable createBorderDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // Thin 0.5dp border in the common_w2 color with 2dp rounded corners, no fill set.
        drawable.setStroke(AppUtils.dpToPx(0.5f), getResources().getColor(R.color.common_w2));
        drawable.setCornerRadius(AppUtils.dpToPx(2));
        return drawable;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_commit) {
            submit();
        } else if (id == R.id.tv_title_text_btn) {
            // Opens a tip dialog that shows the selling rules from RemoteConfig.sellRule.
            SellRoleTipDialog tipDialog = new SellRoleTipDialog(
                    this, RemoteConfig.sellRule, 2);
            tipDialog.setTitleText("");
            tipDialog.show();
        }
    }

    private void openImagePicker() {
        imagePicker.showPicker();
    }

    /**
     * Getters read the field text on each call, so the presenter gets whatever is on screen when
     * submitOrder runs.
     */
    @Override
    public String getRoleName() {
        if (binding != null) {
            return binding.edNickname.getText().toString();
        }
        return null;
    }

    @Override
    public String getServerName() {
        if (binding != null) {
            return binding.edServer.getText().toString();
        }
        return null;
    }

    @Override
    public String getSecretInfo() {
        if (binding != null) {
            return binding.edPassword.getText().toString();
        }
        return null;
    }

    @Override
    public String getGoodsPrice() {
        if (binding != null) {
            return binding.edSellPrice.getText().toString();
        }
        return null;
    }

    @Override
    public String getGoodsTitle() {
        if (binding != null) {
            return binding.edTitle.getText().toString();
        }
        return null;
    }

    @Override
    public String getReason() {
        if (binding != null) {
            return binding.edReason.getText().toString();
        }
        return null;
    }

    @Override
    public String getRemark() {
        if (binding != null) {
            return binding.edRemark.getText().toString();
        }
        return null;
    }

    @Override
    public String getAppId() {
        // Values from the launch extras; null if the extra was absent.
        return toAppId;
    }

    @Override
    public List<String> getPhotoPaths() {
        return imageList;
    }

    @Override
    public String getAltId() {
        return altId;
    }

    @Override
    public boolean isActive() {
        return AppUtils.isActivityAlive(this);
    }
}
