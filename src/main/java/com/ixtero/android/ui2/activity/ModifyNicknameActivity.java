/*
 * Lets the user change their nickname. The confirm button is enabled only while the edit box holds
 * text, and a tap submits that text through NicknamePresenter. The presenter reports back through
 * NicknameView. showLoading puts an overlay on the avatar layout, showError hides it and shows the
 * message, and onNicknameUpdated sends a local user-info-changed broadcast and closes the screen.
 * Each callback does nothing once the screen is no longer alive.
 */
package com.ixtero.android.ui2.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.core.ToastUtil.BroadcastUtil;
import app.core2.LoadingStateController;
import app.databinding.ModifyNicknameBinding;
import app.presenter.NicknamePresenter;
import app.util2.AppUtils;
import app.util2.DrawableUtils;

import callback.SimpleTextWatcher;

import com.ixtero.android.R;
import com.ixtero.android.ui2.base.BaseBindingTitleActivity;

public class ModifyNicknameActivity extends BaseBindingTitleActivity<ModifyNicknameBinding, NicknamePresenter> implements View.OnClickListener, NicknamePresenter.NicknameView {
    private LoadingStateController loadingHelper; // 加载状态辅助工具类
    /**
     * Both are built once in init and then swapped by the text watcher, so they are set before any
     * text change.
     */
    private Drawable enabledBackground, disabledBackground; // 按钮启用和禁用时的背景

    /**
     * 初始化函数
     *
     */
    private void init() {
        // 设置标题和左对齐
        setTitleWithGravity("修改昵称", Gravity.LEFT);

        // 初始化加载状态辅助工具类
        loadingHelper = new LoadingStateController(binding.avatarLayout);

        // 设置昵称编辑框的背景
        binding.nicknameLayout.setBackground(DrawableUtils.createRoundRect(getResources().getColor(R.color.common_white), AppUtils.dpToPx(10)));

        // 创建按钮启用和禁用时的背景
        enabledBackground = DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FF2828), AppUtils.dpToPx(22.5f));
        disabledBackground = DrawableUtils.createRoundRect(getResources().getColor(R.color.color_FB7A7A), AppUtils.dpToPx(22.5f));
        // The button starts disabled, and the watcher only updates it on later text changes.
        binding.confirmButton.setBackground(disabledBackground);

        // 设置确认按钮的初始状态为不可用
        binding.confirmButton.setEnabled(false);

        // 添加文本改变监听器
        binding.nicknameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is judged by length only, so a single space enables the button and
                // shows the clear icon. Emptying the field reverses all three changes.
                String content = binding.nicknameEdit.getText().toString();
                // 根据昵称编辑框的内容改变按钮状态
                binding.confirmButton.setBackground(TextUtils.isEmpty(content) ? disabledBackground : enabledBackground);
                binding.confirmButton.setEnabled(!TextUtils.isEmpty(content));
                binding.clearIcon.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
            }
        });

        // 设置确认按钮的点击事件
        binding.confirmButton.setOnClickListener(this);

        // 设置清除按钮的点击事件
        binding.clearIcon.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        if (isAlive()) {
            // Liveness guard so a late presenter callback does not touch views after the screen
            // has gone.
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showError(String message) {
        if (isAlive()) {
            loadingHelper.hide();
            showToast2(message);
        }
    }

    @Override
    public void onNicknameUpdated() {
        if (isAlive()) {
            showToast2("修改成功");
            // 修改成功后，发送广播
            BroadcastUtil.sendLocal(new Intent("com.ixtero.android.ACTION_USERINFO_CHANGED"));
            // The broadcast goes out before the screen closes, so listeners learn about the new
            // nickname even though this screen is gone.
            finish();
        }
    }

    /**
     * 点击事件处理
     * 
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // 隐藏软键盘，提交昵称更改
                hideSoftKeyboard();
                // The text is sent exactly as typed, with no trimming. The disabled state keeps
                // this case from firing while the box is empty.
                presenter.updateNickname(binding.nicknameEdit.getText().toString());
                break;
            case R.id.iv_clear:
                // 清空昵称编辑框
                binding.nicknameEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化
        init();
    }

    @Override
    protected int getTitleBarBackgroundColor() {
        // The title bar background and the title bar colour both use common_g1.
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected int getTitleBarColor() {
        return getResources().getColor(R.color.common_g1);
    }

    @Override
    protected ModifyNicknameBinding createBinding() {
        return ModifyNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    public NicknamePresenter createPresenter() {
        return new NicknamePresenter(this);
    }
}
