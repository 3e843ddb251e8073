/*
 * Shows a vertical list of classes in which one row is highlighted as selected, tracked by its
 * adapter position in selectedPosition. A selection comes from a tap (onItemEvent), from an id
 * lookup with scrolling (selectClassById), or from an id lookup without scrolling or callback
 * (setSelectClassOnly). The scrolling paths go through selectAndScroll, which refreshes the rows
 * so bindItem can restyle them and tells the registered listener. After a delay it scrolls the
 * list so the selected row ends up nearer the middle of the visible range.
 */
package com.ixtero.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSortTypeBinding;
import log.Logger;
import app.util2.AppUtils;

import com.ixtero.android.R;
import com.ixtero.android.common.base.BindingAdapter;
import com.ixtero.android.common.base.BindingViewHolder;
import com.ixtero.android.common.base.LoadMoreAdapter;
import com.ixtero.android.data.entity.ClassInfo;
import com.ixtero.android.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;

public class SortTypeListVView extends ItemCollectionView<ClassInfo, BindingViewHolder<ItemSortTypeBinding>> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any selection is made. It is a position, not an id, so it points at whatever item
     * sits there after the data changes.
     */
    private int selectedPosition;
    private OnSortTypeSelectedListener sortTypeAction;

    public SortTypeListVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortTypeListVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setScrollSpeed(0.13f);
        return layoutManager;
    }

    @Override
    protected boolean shouldWrapHeight() {
        return false;
    }

    @Override
    protected LoadMoreAdapter<ClassInfo, BindingViewHolder<ItemSortTypeBinding>> createAdapter() {
        return new BindingAdapter<ClassInfo, ItemSortTypeBinding>() {
            @Override
            public void bindItem(ItemSortTypeBinding binding, ClassInfo item, int position) {
                if (item == null) {
                    return;
                }
                binding.tvSort.setText(item.getClassName());
                // Only the row at selectedPosition gets red bold text and a white background.
                // Every other row is reset to gray plain text with no background, which matters
                // because recycled holders keep the styling of the row they last showed.
                if (selectedPosition == position) {
                    binding.tvSort.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF2828));
                    binding.tvSort.getPaint().setFakeBoldText(true);
                    binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_white));
                } else {
                    binding.tvSort.setTextColor(ContextCompat.getColor(getContext(), R.color.common_w3));
                    binding.tvSort.getPaint().setFakeBoldText(false);
                    binding.getRoot().setBackground(null);
                }
            }

            @Override
            public String getItemKey(ClassInfo item) {
                return item.getClassId();
            }
        };
    }

    @Override
    public void onItemEvent(int position, ClassInfo item) {
        // Tapping the row that is already selected does nothing: no refresh, no listener call, no
        // scroll.
        if (selectedPosition != position) {
            selectedPosition = position;
            selectAndScroll(item);
        }
    }

    public void selectClassById(final String classId) {
        // An unknown id logs a warning and leaves the selection unchanged. Otherwise the item is
        // read 200 ms later from selectedPosition, so a selection made in between wins, and the
        // listener is told even if that row was already selected.
        int index = adapter.indexOfId(classId);
        if (index == -1) {
            Logger.warn("classId不存在");
            return;
        } else {
            selectedPosition = index;
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                ClassInfo item = adapter.getItemAt(selectedPosition);
                selectAndScroll(item);
            }
        }, 200);
    }

    public void selectAndScroll(ClassInfo item) {
        notifyDataChanged();
        if (sortTypeAction != null) {
            sortTypeAction.onSortTypeSelected(item);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 200 ms after the listener call, when the view may be gone, so it stops
                // if the context is not alive or there is no adapter.
                if (!AppUtils.isContextAlive(SortTypeListVView.this)) {
                    return;
                }
                RecyclerView.Adapter localAdapter = getAdapter();
                if (localAdapter == null) {
                    return;
                }
                // The cast holds because createLayoutManager returns a LinearLayoutManager
                // subtype.
                LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                int last = manager.findLastVisibleItemPosition();
                // Example: with rows 10 to 20 visible, half is 5. Selecting 12, which is 2 rows
                // below the top and so less than 5, scrolls to max(0, 7) = 7 and reveals rows
                // above it. Selecting 18 scrolls to 23, capped at itemCount - 1, and reveals rows
                // below it.
                float half = (last - first) / 2.0f;
                int index = selectedPosition - first < (int) half
                        ? Math.max(0, selectedPosition - (int) half)
                        : Math.min(localAdapter.getItemCount() - 1, selectedPosition + (int) half);
                smoothScrollToPosition(index);
            }
        }, 200);
    }

    public void setSelectClassOnly(final String classId) {
        // Same id lookup as selectClassById, but only the highlight changes: the listener is not
        // called and the list does not scroll.
        int index = adapter.indexOfId(classId);
        if (index == -1) {
            Logger.warn("classId不存在");
            return;
        } else {
            selectedPosition = index;
        }
        notifyDataChanged();
    }

    public void setSortTypeAction(OnSortTypeSelectedListener listener) {
        this.sortTypeAction = listener;
    }

    public interface OnSortTypeSelectedListener {
        void onSortTypeSelected(ClassInfo classInfo);
    }
}
