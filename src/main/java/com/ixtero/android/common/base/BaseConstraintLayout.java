package com.ixtero.android.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

/**
 * ConstraintLayout that inflates the subclass's layout (getLayoutId) into itself while it is constructed and
 * keeps its data binding in {@link #binding}. The binding is null when the layout has no binding,
 * so subclasses check {@link #isBound()} before using it.
 */
public abstract class BaseConstraintLayout<B extends ViewDataBinding> extends ConstraintLayout {

    protected B binding;

    public BaseConstraintLayout(Context context) {
        super(context);
        bindLayout(context);
    }

    public BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindLayout(context);
    }

    public BaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindLayout(context);
    }

    private void bindLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
    }

    /** The layout inflated into this view. */
    protected abstract int getLayoutId();

    public boolean isBound() {
        return binding != null;
    }

    /** True while the layout is bound and the activity it lives in is neither finishing nor destroyed. */
    public boolean isAlive() {
        return isBound() && AppUtils.isContextAlive(this);
    }
}
