/*
 * Builds the activity's content from a data binding. After the parent's onCreate it takes the
 * binding from createBinding, falls back to inflating getLayoutId when that returns null, and
 * passes the root to the title-bar setContentView. If neither yields a binding, no content view is
 * set here and isAlive reports false.
 */
package com.ixtero.android.ui2.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mvp.BasePresenter;

public abstract class BaseBindingTitleActivity<Binding extends ViewDataBinding, P extends BasePresenter<?>> extends BaseTitleActivity<P> {

    protected Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        if (binding == null) {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                binding = DataBindingUtil.inflate(getLayoutInflater(),
                        layoutId, null, false);
            }
        }
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && binding != null;
    }

    /**
     * 采用编译期间生成的ViewBinding
     */
    protected abstract Binding createBinding();

    /**
     * createBinding返回null时，按此布局创建绑定；返回0则不创建
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Final so that subclasses cannot change how the parent supplies its layout id or content
     * view; both methods only defer to the parent.
     */
    @Override
    protected final int getLayoutResId() {
        return super.getLayoutResId();
    }

    @Override
    protected final View createContentView() {
        return super.createContentView();
    }
}
