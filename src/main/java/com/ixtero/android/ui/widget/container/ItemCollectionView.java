/*
 * Base RecyclerView for the container widgets. The constructors call init, which disables nested
 * scrolling, then installs the layout manager, optional decoration and adapter from overridable
 * factory methods, and registers the view itself as the click callback. These factories run inside
 * the RecyclerView constructor chain, before subclass fields are initialized. Subclasses receive
 * data through setDatas and taps through onItemEvent.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtero.android.R;
import com.ixtero.android.common.base.LoadMoreAdapter;

import java.util.List;

import app.recycler.DividerItemDecoration;

public abstract class ItemCollectionView<M, VH extends RecyclerView.ViewHolder>
        extends RecyclerView implements LoadMoreAdapter.OnItemClickCallback<M> {

    /**
     * Set once in init and used by notifyDataChanged and setDatas.
     */
    protected LoadMoreAdapter<M, VH> adapter;

    public ItemCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemCollectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Disables nested scrolling, so scrolling is left to an enclosing scrolling parent.
        setNestedScrollingEnabled(false);
        setLayoutManager(createLayoutManager());
        ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            addItemDecoration(decoration);
        }
        // createAdapter returns null here, so every subclass must override it. Otherwise
        // setOnItemClick throws a NullPointerException during construction.
        adapter = createAdapter();
        adapter.setOnItemClick(this);
        setAdapter(adapter);
    }

    /**
     * Rebinds every row, for example after items inside the current list were changed in place.
     */
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * The default is a DividerItemDecoration in the transparent color. A subclass override
     * returning null adds no decoration at all.
     */
    protected ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(
                1,
                0,
                ContextCompat.getColor(getContext(), R.color.common_transparent));
    }

    protected LoadMoreAdapter<M, VH> createAdapter() {
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A measure spec keeps its mode in the top 2 bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is the largest allowed size. With AT_MOST, the list measures to
        // the full height of all its items instead of the parent's limit.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, shouldWrapHeight() ? newHeightSpec : heightSpec);
    }

    /**
     * Subclasses return false to measure with the parent's height spec unchanged.
     */
    protected boolean shouldWrapHeight() {
        return true;
    }

    public void setDatas(List<M> m) {
        // Replaces the adapter's items. This needs the adapter created in init.
        adapter.setItems(m);
    }
}
