/*
 * Activity that owns a presenter made by the subclass and passes lifecycle calls and activity
 * results on to it. onCreate runs base setup, then onPreCreate, then createPresenter and the
 * presenter's onCreate. Other lifecycle calls reach the presenter after the super call, but
 * onDestroy tells the presenter first. A null presenter is allowed and simply receives nothing.
 */
package com.ixtero.android.common.base;

import android.content.Intent;
import android.os.Bundle;

import app.mvp.BasePresenter;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity has set the content view but before the presenter exists, so
        // this hook must not use presenter.
        onPreCreate();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onCreate();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy removes the activity from
        // ActivityStack.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    protected void onPreCreate() {
    }
}
