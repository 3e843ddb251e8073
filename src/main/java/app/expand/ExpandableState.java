/*
 * Keeps a view's expanded flag and an expanded-component id, and writes them to and reads them
 * from a Bundle under the same two keys, "expanded" and "expandedComponentIdHint". When the
 * restored state is expanded, it also tells an enclosing CoordinatorLayout to refresh the views
 * that depend on this one.
 */
package app.expand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * 展开状态管理类
 * <p>
 * 类描述：用于管理View的展开状态和展开View的标识，并以Bundle的形式保存和恢复。
 */
public final class ExpandableState {

    private final View view;

    //是否展开
    private boolean expanded = false;

    //展开View的ID提示
    private int expandedComponentId = 0;


    public ExpandableState(ExpandableWidget widget) {
        // The widget must be a View subclass, or this cast throws ClassCastException.
        view = (View) widget;
    }

    /**
     * 若父View为CoordinatorLayout，通知其处理当前View
     */
    private void notifyParentLayout() {
        ViewParent viewParent = view.getParent();
        // Any other kind of parent is skipped, so outside a CoordinatorLayout a restore has no
        // layout side effect.
        if (viewParent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) viewParent).dispatchDependentViewsChanged(view);
        }
    }

    /**
     * 恢复View的状态
     *
     * @param state currentState
     */
    public void restoreState(Bundle state) {
        // Missing keys fall back to collapsed and id 0; state itself must not be null.
        expanded = state.getBoolean("expanded", false);
        expandedComponentId = state.getInt("expandedComponentIdHint", 0);

        if (expanded) {
            notifyParentLayout();
        }
    }

    /**
     * 存储View的状态
     *
     * @return Bundle
     */
    public Bundle saveState() {
        Bundle result = new Bundle();
        //状态标识位
        result.putBoolean("expanded", expanded);
        //展开View的ID
        result.putInt("expandedComponentIdHint", expandedComponentId);

        return result;
    }

    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedComponentId(int expandedComponentIdHint) {
        this.expandedComponentId = expandedComponentIdHint;
    }

}
