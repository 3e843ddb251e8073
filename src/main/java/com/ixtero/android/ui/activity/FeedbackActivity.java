/*
 * Collects a contact string, feedback text and picked images, and passes them to FeedbackPresenter
 * when the apply button is tapped. initView wires an ImagePicker whose results are appended to
 * imagePaths, and a 3-column grid adapter that shows that same list; the presenter reads the list
 * back through getImagePaths. The presenter drives the shared progress dialog through showLoading,
 * hideLoading and onSubmitSuccess, and each does nothing once isActive reports the activity gone.
 * Picker results come back through onActivityResult, which hands them to the picker, whose
 * callback then refreshes the grid.
 */
package com.ixtero.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.presenter.FeedbackPresenter;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

import app.adapter.PicPickerAdapter;

import app.core2.ImagePicker;
import app.core2.LoadingStateController;
import app.core2.ProgressHelper;

import app.databinding.FeedbackBinding;

import app.recycler.GridSpacingItemDecoration;

import app.util2.AppUtils;
import app.util2.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 问题反馈界面
 */

public class FeedbackActivity extends BaseBindingTitleActivity<FeedbackBinding, FeedbackPresenter> implements FeedbackPresenter.FeedbackView, View.OnClickListener {

    private LoadingStateController loader;

    private ImagePicker imagePicker;

    private PicPickerAdapter imageAdapter;

    /**
     * One list instance is shared: the picker callback appends to it, initView hands it to
     * imageAdapter, and getImagePaths returns it to the presenter at submit time.
     */
    private List<String> imagePaths = new ArrayList<>();

    private void initView() {
        binding.applyButton.setOnClickListener(this);
        loader = new LoadingStateController(binding.scrollView);
        // The callback uses imageAdapter, which is assigned a few lines below; that works because
        // results arrive only later, through onActivityResult.
        imagePicker = new ImagePicker(false, new ImagePicker.ResultCallback() {
            @Override
            public void onResult(String result) {
                imagePaths.add(result);
                imageAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.imageListView.setLayoutManager(layoutManager);
        binding.imageListView.addItemDecoration(new GridSpacingItemDecoration(AppUtils.dpToPx(5), AppUtils.dpToPx(5)));
        // The adapter's callback opens the picker through refreshImages; setMaxCount(3) matches
        // the 3-column grid, so three images fill exactly one row.
        imageAdapter = new PicPickerAdapter(this, () -> refreshImages());
        imageAdapter.setPicList(imagePaths);
        imageAdapter.setMaxCount(3);
        binding.imageListView.setAdapter(imageAdapter);
        binding.layoutSecond.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.contentEdit.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_g1), AppUtils.dpToPx(10)));
        binding.layoutThird.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.layoutFirst.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));
        binding.applyButton.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f)));
    }

    @Override
    public boolean isActive() {
        return AppUtils.isActivityAlive(this);
    }

    /**
     * Dismisses the progress dialog, shows a success toast and closes the screen, but only while
     * the activity is alive.
     */
    @Override
    public void onSubmitSuccess() {
        if (isActive()) {
            ProgressHelper.getInstance().dismiss();
            showToast2("提交成功");
            finish();
        }
    }

    @Override
    public void hideLoading() {
        if (isActive()) {
            ProgressHelper.getInstance().dismiss();
        }
    }

    /**
     * imagePicker is set only in initView, so the null check covers a result that arrives before
     * initView has run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Both fields are sent as raw text; no validation happens here, so empty contact or
        // content still reaches the presenter.
        if (v == binding.applyButton) {
            presenter.submitFeedback(binding.contactEdit.getText().toString(), binding.contentEdit.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("问题反馈");
        initView();
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected FeedbackBinding createBinding() {
        return FeedbackBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows the shared progress dialog with a submitting message; hideLoading and onSubmitSuccess
     * dismiss it.
     */
    @Override
    public void showLoading() {
        if (isActive()) {
            ProgressHelper.getInstance().show("正在提交中...");
        }
    }

    /**
     * Called by the adapter's callback; opens the picker, whose result is appended to imagePaths.
     */
    private void refreshImages() {
        imagePicker.showPicker();
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    /**
     * Returns the live list rather than a copy, so the presenter sees every image picked up to the
     * moment of submission.
     */
    @Override
    public List<String> getImagePaths() {
        return this.imagePaths;
    }
}
