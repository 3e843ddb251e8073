/*
 * Dialog that creates its presenter in show, after the dialog is displayed, and calls the
 * presenter's onCreate; dismiss calls onDestroy before closing. Each show creates a new presenter
 * in the field, and the default createPresenter returns null, which skips both calls.
 */
package com.ixtero.android.common.base;

import android.app.Dialog;
import android.content.Context;

import app.mvp.BasePresenter;

public abstract class BaseMvpDialog<P extends BasePresenter> extends Dialog {

    protected P presenter;

    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onCreate();
        }
    }

    protected P createPresenter() {
        return null;
    }

    public BaseMvpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
