/*
 * Base activity that adds each instance to ActivityStack on create and removes it on destroy. The
 * content view comes from one of two hooks: createContentView, or else a layout id from
 * getLayoutResId. It also passes permission results to one settable callback and offers
 * keyboard-hiding and toast helpers.
 */
package com.ixtero.android.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityStack;
import app.core.ToastUtil.ToastUtils;

public abstract class BaseActivity extends FragmentActivity {

    private ActivityCompat.OnRequestPermissionsResultCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        View view = createContentView();
        if (view != null) {
            setContentView(view);
        } else {
            // The layout id is used only when createContentView returns null; the default 0 sets
            // no content, so later findViewById calls in subclasses return null.
            int layoutResID = getLayoutResId();
            if (layoutResID != 0) {
                setContentView(layoutResID);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one callback is held; setting another replaces it, and setting null stops
        // forwarding.
        if (permissionCallback != null) {
            permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void setPermissionCallback(ActivityCompat.OnRequestPermissionsResultCallback callback) {
        permissionCallback = callback;
    }

    protected View createContentView() {
        return null;
    }

    protected int getLayoutResId() {
        return 0;
    }

    public void onReady() {
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            // Nothing happens when no view has focus.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showToast2(String message) {
        ToastUtils.show(message);
    }
}
