/*
 * Adds item and child-view click and long-click callbacks to BaseQuickAdapter. The chaining
 * setters only store callbacks. bindViewClickListener then attaches platform listeners to each
 * holder's itemView, or to children found by view ID, and each listener forwards to a dispatch
 * method. At click time each dispatch method reads the holder's current binding-adapter position
 * and drops the event if it is NO_POSITION. It also looks up the stored callback afresh, so a
 * replaced callback takes effect without rebinding.
 */
package com.ixtero.android.common.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 可点击的适配器基类，提供通用的点击事件处理功能
 *
 * 该类继承 BaseQuickAdapter，增加了对列表项和子视图的点击、长点击事件的支持
 *
 * @param T 数据项的类型
 * @param VH ViewHolder的类型
 */
abstract class ClickableAdapter<T : Any, VH : RecyclerView.ViewHolder> : BaseQuickAdapter<T, VH>() {

    /**
     * 列表项点击事件回调
     */
    private var onItemClickListener: (
        (
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Unit)? = null

    /**
     * 列表项长点击事件回调
     */
    private var onItemLongClickListener: (
        (
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Boolean)? = null

    /**
     * 子视图点击事件回调集合，键为视图ID，值为回调函数
     */
    private val childClickListeners = SparseArray<((
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Unit)>(3)

    /**
     * 子视图长点击事件回调集合，键为视图ID，值为回调函数
     */
    private val childLongClickListeners = SparseArray<((
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Boolean)>(3)

    /**
     * 处理列表项点击事件
     *
     * @param holder ViewHolder实例
     * @param adapter 适配器实例
     * @param view 被点击的视图
     */
    private fun dispatchClick(holder: RecyclerView.ViewHolder, adapter: ClickableAdapter<T, VH>, view: View) {
        // The position is read at click time rather than captured at bind time, so moves or
        // inserts after binding still give the current index within the adapter that bound this
        // holder.
        val position = holder.bindingAdapterPosition
        // NO_POSITION (-1) means the holder is being removed or its position is not known; the
        // click is dropped instead of reporting index -1.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Inside a ConcatAdapter this is the adapter that bound the holder, and position is
        // relative to it, not to the whole combined list.
        val adapt = holder.bindingAdapter
        // The adapter argument is null when the binding adapter is not a BaseQuickAdapter.
        adapter.onItemClickListener?.invoke(adapt as? BaseQuickAdapter<T, *>, view, position)
    }

    /**
     * 处理列表项长点击事件
     *
     * @param holder ViewHolder实例
     * @param adapter 适配器实例
     * @param view 被长点击的视图
     * @return 是否已处理事件
     */
    private fun dispatchLongClick(holder: RecyclerView.ViewHolder, adapter: ClickableAdapter<T, VH>, view: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val adapt = holder.bindingAdapter
        // With no callback stored this returns false, so the long press is left unconsumed.
        return adapter.onItemLongClickListener?.invoke(adapt as? BaseQuickAdapter<T, *>, view, position) ?: false
    }

    /**
     * 处理子视图点击事件
     *
     * @param holder ViewHolder实例
     * @param adapter 适配器实例
     * @param view 被点击的子视图
     */
    private fun dispatchChildClick(holder: RecyclerView.ViewHolder, adapter: ClickableAdapter<T, VH>, view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapt = holder.bindingAdapter
        // The lookup uses the clicked view's id, which is the same key the listener was attached
        // under.
        adapter.childClickListeners[view.id]?.invoke(adapt as? BaseQuickAdapter<T, *>, view, position)
    }

    /**
     * 处理子视图长点击事件
     *
     * @param holder ViewHolder实例
     * @param adapter 适配器实例
     * @param view 被长点击的子视图
     * @return 是否已处理事件
     */
    private fun dispatchChildLongClick(holder: RecyclerView.ViewHolder, adapter: ClickableAdapter<T, VH>, view: View): Boolean {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val adapt = holder.bindingAdapter
        // A stored callback's result decides whether the long press is consumed; with none, the
        // result is false.
        return adapter.childLongClickListeners[view.id]?.invoke(adapt as? BaseQuickAdapter<T, *>, view, position) ?: false
    }

    /**
     * 为ViewHolder设置点击事件监听器
     *
     * @param holder ViewHolder实例
     * @param viewType 视图类型
     */
    override fun bindViewClickListener(holder: VH, viewType: Int) {
        // Only callbacks already stored when this runs get wired, so a holder set up before
        // setOnItemClickListener has no click listener on its itemView.
        onItemClickListener?.let {
            holder.itemView.setOnClickListener { v -> dispatchClick(holder, this, v) }
        }
        onItemLongClickListener?.let {
            holder.itemView.setOnLongClickListener { v -> dispatchLongClick(holder, this, v) }
        }
        // Each registered ID is searched in the holder's layout; an ID missing from it gives null
        // and is skipped.
        for (i in 0 until childClickListeners.size()) {
            val id = childClickListeners.keyAt(i)
            val view = holder.itemView.findViewById<View>(id)
            view?.setOnClickListener { v -> dispatchChildClick(holder, this, v) }
        }
        for (i in 0 until childLongClickListeners.size()) {
            val id = childLongClickListeners.keyAt(i)
            val view = holder.itemView.findViewById<View>(id)
            view?.setOnLongClickListener { v -> dispatchChildLongClick(holder, this, v) }
        }
    }

    /**
     * 为指定ID的子视图设置点击事件监听器
     *
     * @param id 子视图ID
     * @param listener 点击事件回调
     * @return 当前适配器实例，支持链式调用
     */
    fun putChildClickListener(id: Int, listener: (
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Unit): ClickableAdapter<T, VH> {
        // A second call with the same ID replaces the earlier callback.
        childClickListeners.put(id, listener)
        return this
    }

    /**
     * 设置列表项点击事件监听器
     *
     * @param listener 点击事件回调
     * @return 当前适配器实例，支持链式调用
     */
    fun setOnItemClickListener(listener: ((
        adapter: BaseQuickAdapter<T, *>?,
        view: View,
        position: Int,
        ) -> Unit)?): ClickableAdapter<T, VH> {
        // Passing null clears the callback; dispatchClick then does nothing, though itemView keeps
        // its platform listener.
        onItemClickListener = listener
        return this
    }

}
