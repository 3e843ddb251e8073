package com.ixtero.android.common.base

import adapter.LoadMoreFooterAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * 抽象列表适配器基类
 *
 * 提供头部视图添加、加载更多、点击回调等通用功能。
 *
 * @param M 数据模型类型
 * @param VH 视图持有者类型
 * @property loadEndTip 加载完成提示文本
 * @param isLoadEndDisplay 是否显示加载完成视图
 */
abstract class LoadMoreAdapter<M : Any, VH : RecyclerView.ViewHolder>(
    private val loadEndTip: String? = null,
    isLoadEndDisplay: Boolean = true
) : ClickableAdapter<M, VH>() {

    // 适配器辅助对象，负责拼接头部适配器与加载更多适配器
    private val concatAdapter by lazy {
        LoadMoreFooterAdapter(loadEndTip, isLoadEndDisplay)
            .apply {
                // Both callbacks send the same load request. mLoadMoreListener is read only when
                // they fire, so the listener may be set before or after this helper is built.
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        mLoadMoreListener?.onLoadMore()
                    }

                    override fun onLoad() {
                        mLoadMoreListener?.onLoadMore()
                    }
                })
            }
            .let {
                // View types are not isolated, so every child adapter shares one type-id space.
                // The header types below are derived from view or layout ids to keep them apart.
                QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(it)
                    .setConfig(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())
                    .build()
            }
    }

    /**
     * 获取适配器辅助对象
     */
    private fun getConcatHelper() = concatAdapter

    /**
     * @param list 数据列表，为null或空则不执行
     */
    fun replaceItems(list: List<M>?) {
        // A null or empty list leaves the current items as they are, so clearData is the way to
        // empty the list.
        list ?: return
        if (list.isEmpty()) return
        addAll(list)
    }

    /**
     * 添加头部视图
     *
     * @param view 要添加的头部视图，为null则不添加
     */
    fun addHeaderView(view: View?) {
        view ?: return
        getConcatHelper().addBeforeAdapter(0, FixedViewItem(view))
    }

    /**
     * 根据索引获取数据项
     *
     * @param index 数据项索引
     * @return 对应索引的数据项，索引越界返回null
     */
    fun getItemAt(index: Int): M? {
        // Out-of-range indexes, including -1 from indexOfId, give null instead of throwing.
        return if (index in 0..items.lastIndex) items[index] else null
    }

    /**
     * 根据ID获取数据项
     *
     * @param id 数据项ID
     * @return 对应ID的数据项，未找到返回null
     */
    fun getItemById(id: String): M? {
        val realIndex = indexOfId(id)
        return getItemAt(realIndex)
    }

    /**
     * 获取数据项在列表中的索引
     *
     * @param id 数据项ID
     * @return 数据项的索引，未找到返回-1
     */
    fun indexOfId(id: String): Int {
        for (t in items) {
            // getItemKey returns null by default, so no id matches and this returns -1 unless a
            // subclass overrides it.
            if (getItemKey(t) == id) return items.indexOf(t)
        }
        return -1
    }

    /**
     * @param view 要设置的视图
     */
    fun addFooterView(view: View) {
        isStateViewEnable = true
        stateView = view
    }

    /**
     * 加载完成处理
     *
     * @param isShowNoMore 是否显示"无更多数据"提示
     */
    fun loadMoreFinished(isShowNoMore: Boolean) {
        // With no items, the footer state and the page counter are both left unchanged.
        if (items.isEmpty()) return
        getConcatHelper().trailingLoadState = LoadState.NotLoading(isShowNoMore)
        pageCounter.increment()
    }

    /**
     * 加载更多失败
     */
    fun loadMoreFailed() {
        if (items.isEmpty()) return
        getConcatHelper().trailingLoadState = LoadState.Error(Throwable())
        // The counter advances only on success, so a retry requests the same page.
    }

    /**
     * 重置加载更多状态
     */
    fun resetLoadMore() {
        // Resetting needs no items and always sets the page back to 1.
        getConcatHelper().trailingLoadState = LoadState.None
        pageCounter.reset()
    }

    /**
     * 添加单个数据项
     *
     * @param item 要添加的数据项，为null则不添加
     */
    fun addItem(item: M?) {
        item ?: return
        add(item)
    }

    /**
     * 获取根适配器
     *
     * @return 拼接适配器的根适配器
     */
    fun getRootAdapter(): RecyclerView.Adapter<*> {
        return getConcatHelper().adapter
    }

    /**
     * 设置数据列表
     *
     * @param list 新的数据列表
     */
    // The library's submitList stores the new list through this same setter, so only a call from
    // outside goes through submitList; the inner one just stores it.
    private var submitting = false

    override var items: List<M>
        get() = super.items
        set(list) {
            if (submitting) {
                super.items = list
                return
            }
            submitting = true
            try {
                submitList(list)
            } finally {
                submitting = false
            }
        }

    /**
     * 清空数据列表
     */
    fun clearData() {
        submitList(ArrayList())
    }

    /**
     * 获取所有数据项
     *
     * @return 所有数据项的列表
     */
    /**
     * 获取数据项的唯一标识
     *
     * @param data 数据项
     * @return 数据项的唯一标识，默认为null
     */
    open fun getItemKey(data: M): String?{
        return null
    }

    /**
     * 设置点击事件回调
     *
     * @param callback 点击事件回调
     */
    fun setOnItemClick(callback: OnItemClickCallback<M>) {
        // data is null when the holder's binding adapter is not a BaseQuickAdapter.
        setOnItemClickListener { adapter, _, position ->
            callback.onItemEvent(position, adapter?.getItem(position))
        }
    }

    /**
     * 设置指定位置数据项
     *
     * @param position 位置索引
     * @param item 要设置的数据项，为null则不设置
     */
    fun setItem(position: Int, item: M?) {
        item ?: return
        set(position, item)
    }

    /**
     * 设置子视图点击监听器
     *
     * @param id 子视图ID
     * @param listener 点击监听器
     */
    fun setChildClickListener(id: Int, listener: OnItemChildClickListener<M>) {
        putChildClickListener(id) { adapter, view, position ->
            listener.onItemChildClick(view, position, adapter?.getItem(position))
        }
    }

    /**
     * 设置加载更多监听器
     *
     * @param listener 加载更多监听器
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        mLoadMoreListener = listener
    }

    /**
     * Load requests that fire before a listener is set are dropped.
     */
    private var mLoadMoreListener: OnLoadMoreListener? = null
    val pageCounter = PageCounter()

    /**
     * 页码计数器，用于处理分页加载
     */
    class PageCounter {
        /** 当前页码，从1开始 */
        private var count = 1

        /**
         * 获取当前页码
         *
         * @return 当前页码
         */
        fun getCount(): Int {
            return count
        }

        /**
         * 增加页码
         */
        fun increment() {
            count++
        }

        /**
         * 重置页码为1
         */
        fun reset() {
            count = 1
        }
    }

    /**
     * 加载更多监听器接口
     */
    interface OnLoadMoreListener {
        /**
         * 加载更多回调
         */
        fun onLoadMore()
    }

    /**
     * 子视图点击监听器接口
     *
     * @param M 数据模型类型
     */
    interface OnItemChildClickListener<M> {
        /**
         * 子视图点击回调
         *
         * @param childView 被点击的子视图
         * @param position 位置索引
         * @param data 位置对应的数据项
         */
        fun onItemChildClick(childView: View, position: Int, data: M?)
    }

    /**
     * 点击事件回调接口
     *
     * @param M 数据模型类型
     */
    interface OnItemClickCallback<M> {
        /**
         * 点击事件回调
         *
         * @param position 位置索引
         * @param data 位置对应的数据项
         */
        fun onItemEvent(position: Int, data: M?)
    }

    /**
     * 固定视图项，用于包装头部视图
     *
     * @property customView 自定义的固定视图（可选）
     * @property customLayoutId 自定义的布局ID（可选）
     */
    private class FixedViewItem(
        private val customView: View? = null,
        private val customLayoutId: Int? = null
    ) : BaseSingleItemAdapter<Any, FixedViewItem.FixedViewHolder>() {

        /**
         * 固定视图持有者
         *
         * @param view 固定视图
         */
        class FixedViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * 创建固定视图持有者
         *
         * @param context 上下文环境
         * @param parent 父容器视图组
         * @param viewType 视图类型
         * @return 固定视图持有者实例
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): FixedViewHolder {
            /**
             * customView takes precedence over customLayoutId. With neither set, an empty View is
             * used.
             */
            return when {
                // The same View instance backs every holder made here, and a View can have only
                // one parent, so this type must never need more than one holder at a time.
                customView != null -> FixedViewHolder(customView)
                customLayoutId != null -> {
                    // attachToRoot is false because RecyclerView attaches the holder view itself,
                    // and parent only supplies the layout params.
                    val view = LayoutInflater.from(parent.context)
                        .inflate(customLayoutId, parent, false)
                    FixedViewHolder(view)
                }
                else -> FixedViewHolder(View(context))
            }
        }

        /**
         * 绑定固定视图数据
         *
         * @param holder 固定视图持有者
         * @param data 数据对象
         */
        override fun onBindViewHolder(holder: FixedViewHolder, data: Any?) {
            // 固定视图不需要绑定数据
        }

        /**
         * 获取视图类型
         *
         * @param position 位置索引
         * @param list 数据列表
         * @return 视图类型ID
         */
        override fun getItemViewType(position: Int, list: List<Any>): Int {
            return when {
                customView != null -> {
                    // A header view without an id gets a generated one, so two id-less headers
                    // still get two different view types.
                    if (customView.id == View.NO_ID) {
                        customView.id = ViewCompat.generateViewId()
                    }
                    customView.id
                }
                // Headers built from the same layout id share one view type.
                customLayoutId != null -> customLayoutId
                else -> super.getItemViewType(position, list)
            }
        }
    }
}
