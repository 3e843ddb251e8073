/*
 * Collects a discount report for one app, identified by the TO_APP_ID and APP_NAME extras read in
 * onPreCreate. The form has four text fields and a one-column image picker whose results land in
 * imagePaths. submit hands control to DiscountPresenter with no arguments, and the DiscountView
 * getters below expose the fields, the photo list and the app id. showLoading, showMessage and
 * showError bracket the request with ProgressHelper's dialog, and a success closes the screen.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.presenter.DiscountPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.adapter.PicPickerAdapter;
import app.core2.ImagePicker;
import app.core2.ProgressHelper;
import app.databinding.ReportDiscountBinding;
import app.recycler.GridSpacingItemDecoration;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报折扣
 */
public class ReportDiscountActivity extends BaseBindingTitleActivity<ReportDiscountBinding, DiscountPresenter>
        implements View.OnClickListener, DiscountPresenter.DiscountView {
    private String appId;
    private String appName;
    // 图片选取
    private ImagePicker uploader;
    // 图片list
    private List<String> imagePaths = new ArrayList<>();
    // 图片适配器
    private PicPickerAdapter imageAdapter;

    private void submit() {
        hideSoftKeyboard();
        presenter.submitDiscount();
    }

    private void init() {
        setTitleText("举报折扣");

        binding.tvLabel7.setText(Html.fromHtml("联系方式<font color='#FF2828'>*</font>"));
        binding.layoutContainer.setDividerDrawable(DrawableUtils.createSizedHeightRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(0.5f)));
        binding.submitButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
        // A picked result is dropped if the activity is no longer alive; otherwise it is appended
        // and the whole list is redrawn.
        uploader = new ImagePicker(false, new ImagePicker.ResultCallback() {
            @Override
            public void onResult(String result) {
                if(isAlive()){
                    imagePaths.add(result);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        // A span count of 1 lays the picked images out in a single column with 5 dp spacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        // The adapter calls uploadImages through this method reference, and uploadImages opens the
        // picker.
        imageAdapter = new PicPickerAdapter(this,this::uploadImages);
        imageAdapter.setPicList(imagePaths);
        imageAdapter.setMaxCount(1);
        binding.recyclerView.setAdapter(imageAdapter);
        // init runs before the extras check in onCreate, so a missing appName shows as unknown
        // until the screen finishes.
        binding.tvLabel4.setText(appName!=null?appName:"unknown");
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void onPreCreate() {
        appId = getIntent().getStringExtra("TO_APP_ID");
        appName = getIntent().getStringExtra("APP_NAME");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Both extras are required; if either is null or empty, the screen shows a toast and
        // finishes right after init.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName)) {
            showToast2("参数异常，请稍后重试");
            finish();
        }
    }

    private void uploadImages() {
        uploader.showPicker();
    }

    /**
     * Each form getter returns null once the activity is no longer alive. The fields map as
     * follows: getFirstCharge reads etEmail, getSecondCharge reads etName, getContact reads
     * etContent and getPlatform reads etPhone.
     */
    @Override
    public String getFirstCharge() {
        if (!isAlive()) return null;
        return binding.etEmail.getText().toString();
    }

    @Override
    public String getSecondCharge() {
        if (!isAlive()) return null;
        return binding.etName.getText().toString();
    }

    @Override
    public String getContact() {
        if (!isAlive()) return null;
        return binding.etContent.getText().toString();
    }

    @Override
    public List<String> getPhotos() {
        if (!isAlive()) return null;
        return imagePaths;
    }

    @Override
    public String getPlatform() {
        if (!isAlive()) return null;
        return binding.etPhone.getText().toString();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void showLoading() {
        if (isAlive()) {
            ProgressHelper.getInstance().show("正在提交中...");
        }
    }

    @Override
    public void showMessage(String message) {
        // The message argument is ignored: any call is treated as success, shows a fixed toast and
        // closes the screen.
        if (isAlive()) {
            ProgressHelper.getInstance().dismiss();
            showToast2("举报成功，等待客服处理");
            finish();
        }
    }

    @Override
    public void showError(String error) {
        if (isAlive()) {
            ProgressHelper.getInstance().dismiss();
            showToast2(error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the screen the picker launched arrive here and are forwarded to it;
        // uploader is null only before init.
        if (uploader != null) {
            uploader.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    @Override
    protected ReportDiscountBinding createBinding() {
        return ReportDiscountBinding.inflate(getLayoutInflater());
    }

    @Override
    public DiscountPresenter createPresenter() {
        return new DiscountPresenter(this);
    }

}
