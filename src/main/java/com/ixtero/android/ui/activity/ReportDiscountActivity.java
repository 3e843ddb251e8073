/*
 * Dialog-styled screen for reporting a discount with a link, a screenshot, or both. The image
 * picker appends chosen paths to imagePaths, the same list handed to the adapter, and the
 * adapter's add action reopens the picker. commit requires at least a link or an image and then
 * calls PhotoFeedbackPresenter.submitWithPhotos. The view methods getAppId, getPhotoPaths and
 * getImageUrl expose the intent's app id, the paths and the link text. The loading and success
 * callbacks drive a progress dialog and return early once the activity is no longer alive.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PicPickerAdapter;
import app.databinding.AppActivityReportDiscountBinding;
import app.recycler.GridSpacingItemDecoration;
import app.util2.AppUtils;
import app.core2.GameSdk;
import app.core2.ImagePicker;
import app.core2.ProgressHelper;
import app.presenter.PhotoFeedbackPresenter;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 折扣举报
 */
public class ReportDiscountActivity extends BaseTitleActivity<PhotoFeedbackPresenter> implements PhotoFeedbackPresenter.PhotoFeedbackView, View.OnClickListener {
    private AppActivityReportDiscountBinding binding;
    private ImagePicker imagePicker;
    private PicPickerAdapter imageAdapter;
    /**
     * Given to the adapter through setPicList and appended to by the picker callback.
     */
    private List<String> imagePaths = new ArrayList<>();
    private String appId;

    // 提交举报
    private void commit() {
        // Does nothing if the activity is finishing or the binding was never inflated.
        if (!AppUtils.isActivityAlive(this) || binding == null) {
            return;
        }
        AppUtils.hideKeyboard(this);
        // Any non-empty text counts as a link, including text that is only whitespace.
        boolean hasLink = binding.edLink.getText() != null && !binding.edLink.getText().toString().equals("");
        boolean hasImage = imagePaths != null && imagePaths.size() != 0;
        // With neither a link nor an image, the warning text is shown and nothing is submitted.
        if (!hasLink && !hasImage) {
            binding.tvWarn.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvWarn.setVisibility(View.GONE);
        presenter.submitWithPhotos();
    }

    private void init() {
        binding.getRoot().setBackground(createRoundedBackground(getResources().getColor(R.color.common_white), AppUtils.dpToPx(6)));
        binding.tvTitle.setText("举报折扣");
        binding.edLink.setBackground(createBorderBackground(getResources().getColor(R.color.common_white), AppUtils.dpToPx(1), getResources().getColor(R.color.common_w5)));
        binding.tvCommit.setBackground(createRoundedBackground(getResources().getColor(R.color.common_c2), AppUtils.dpToPx(6)));

        setupDialogWindow();

        // The callback adds the returned path and notifies the adapter so the new image appears.
        imagePicker = new ImagePicker(false, new ImagePicker.ResultCallback() {
            @Override
            public void onResult(String imagePath) {
                imagePaths.add(imagePath);
                imageAdapter.notifyDataSetChanged();
            }
        });

        // One column, and with a maximum count of 1 the list holds at most one image.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.rvUpload.setLayoutManager(layoutManager);
        binding.rvUpload.addItemDecoration(new GridSpacingItemDecoration(AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        imageAdapter = new PicPickerAdapter(this, () -> {
            reloadImages();
        });
        imageAdapter.setPicList(imagePaths);
        imageAdapter.setMaxCount(1);
        binding.rvUpload.setAdapter(imageAdapter);

        binding.tvCommit.setOnClickListener(this);

        if (GameSdk.getInstance().isSpecialGame()) {
            binding.tvExplain.setText("如果遇到其他平台比较手游折扣更低，可以向平台进行举报，我们将尽快处理。");
        }
    }

    /**
     * Applies the same radius to all four corners.
     */
    private Drawable createRoundedBackground(int bgColor, int topRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(topRadius);

        drawable.setColor(bgColor);
        return drawable;
    }


    private Drawable createBorderBackground(int bgColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    private void setupDialogWindow() {
        // 禁止点击空白处退出
        setFinishOnTouchOutside(false);
        // 设置对话框的显示样式
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // The width is the screen width minus 80dp; on a 1080-pixel screen where 80dp is 240
        // pixels, the dialog is 840 pixels wide.
        params.width = dm.widthPixels - AppUtils.dpToPx(80); // 设置对话框宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度
        params.gravity = Gravity.CENTER; // 设置对话框居中显示
        window.setAttributes(params);
    }

    @Override
    public void hideLoading() {
        // These callbacks may arrive after the activity is gone, so each returns early in that
        // case.
        if (!isActive()) return;
        ProgressHelper.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        if (!isActive()) return;
        ProgressHelper.getInstance().show("正在提交中...");
    }

    @Override
    public void onSubmitSuccess(String info) {
        if (!isActive()) return;

        ProgressHelper.getInstance().dismiss();
        // Shows the message passed in when there is one, and a default success text otherwise.
        if (!TextUtils.isEmpty(info)) {
            showToast2(info);
        } else {
            showToast2("提交成功");
        }
        finish();
    }

    @Override
    protected View createContentView() {
        binding = AppActivityReportDiscountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the picker can read the chosen image; imagePicker is null until
        // init runs.
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is marked secure from the start, which keeps
        // screenshots and screen recordings from capturing it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        init();
    }

    private void reloadImages() {
        imagePicker.showPicker();
    }

    @Override
    protected void onPreCreate() {
        Intent intent = getIntent();
        // The app id the report is about, read from the "toappid" extra; it is null if the extra
        // is absent.
        appId = intent.getStringExtra("toappid");
    }

    @Override
    public PhotoFeedbackPresenter createPresenter() {
        return new PhotoFeedbackPresenter(this);
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public boolean isActive() {
        return AppUtils.isActivityAlive(this);
    }

    @Override
    public List<String> getPhotoPaths() {
        return imagePaths;
    }

    @Override
    public String getImageUrl() {
        // Returns null only when the binding has not been created yet.
        return binding != null ? binding.edLink.getText().toString() : null;
    }
}
