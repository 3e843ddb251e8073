/*
 * Four-column vertical grid of ClassInfo entries, each showing a name and a circle-cropped icon
 * loaded through Glide. A click opens the main screen with index 1 and passes the class id in a
 * Bundle. No item spacing is added here.
 */
package com.ixtero.android.ui2.widget.container;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.android.ui.widget.container.ItemCollectionView;
import com.ixtero.framework.base.BaseApplication;

import app.databinding.AppItemHomeClassBinding;
import app.core2.JumpNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeClassListView extends ItemCollectionView<ClassInfo, BindingViewHolder<AppItemHomeClassBinding>> {

    public HomeClassListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeClassListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LoadMoreAdapter<ClassInfo, BindingViewHolder<AppItemHomeClassBinding>> createAdapter() {
        return new BindingAdapter<ClassInfo, AppItemHomeClassBinding>() {
            @Override
            public void bindItem(AppItemHomeClassBinding binding, ClassInfo item, int position) {
                if (item == null) return;
                // A null class name is shown as an empty string instead of being passed to
                // setText.
                binding.tvClassName.setText(item.getClassName() != null ? item.getClassName() : "");
                // A null icon is replaced with an empty string, so load never receives null; the
                // application context keeps the request from being tied to a single screen.
                RequestBuilder request = (RequestBuilder) Glide.with(BaseApplication.getInstance()).load(item.getIcon() != null ? item.getIcon() : "").circleCrop();
                ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.DATA)).into(binding.ivClassIcon);
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns; items fill each row left to right, and rows grow downward.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onItemEvent(int position, ClassInfo classInfo) {
        // Null entries are ignored, so no navigation happens for them.
        if (classInfo == null) return;

        Bundle args = new Bundle();
        // The class id travels under the key key_target_class_id in the Bundle passed to openMain.
        args.putString("key_target_class_id", classInfo.getClassId());
        JumpNavigator.openMain(1, args);
    }

    /**
     * Overridden only to forward to the superclass unchanged.
     */
    @Override
    public void setDatas(List<ClassInfo> list) {
        super.setDatas(list);
    }
}
