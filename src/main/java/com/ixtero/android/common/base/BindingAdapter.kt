package com.ixtero.android.common.base

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import util.ViewBindingUtil

/**
 * 使用绑定类的RecyclerView适配器基类
 *
 * 该抽象类继承LoadMoreAdapter，通过绑定类简化视图操作
 * 子类需要实现bindItem方法来完成数据绑定，视图持有者的创建与绑定由本类完成
 *
 * @param M 数据模型类型
 * @param VB 绑定类型，与布局文件绑定
 * @param loadEndTip 列表加载到底部时显示的提示文本
 * @param isLoadEndDisplay 是否显示底部提示视图
 */
abstract class BindingAdapter<M : Any, VB : ViewBinding>(
    loadEndTip: String? = null,
    isLoadEndDisplay: Boolean = true
) : LoadMoreAdapter<M, BindingViewHolder<VB>>(loadEndTip, isLoadEndDisplay) {

    constructor(isLoadEndDisplay: Boolean) : this(null, isLoadEndDisplay)

    /**
     * 创建ViewHolder，使用绑定类生成视图
     *
     * @param context 上下文环境
     * @param parent 父容器视图组
     * @param viewType 视图类型
     * @return 包含绑定对象的BindingViewHolder实例
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // viewType is not passed on, so every row of this adapter is inflated the same way.
        val vb = ViewBindingUtil.inflate(this, parent)
        return BindingViewHolder(vb)
    }

    /**
     * 绑定数据到ViewHolder
     *
     * @param holder ViewHolder实例
     * @param data 数据项
     * @param position 数据项位置
     */
    open fun bindHolder(holder: BindingViewHolder<VB>, data: M, position: Int) {
        // The position given to bindItem is read from the holder, not taken from the position
        // parameter.
        bindItem(holder.binding, data, holder.bindingAdapterPosition)
    }

    /**
     * 绑定数据到视图
     *
     * @param binding 绑定对象，用于访问布局中的视图
     * @param data 数据项
     * @param position 数据项位置
     */
    abstract fun bindItem(binding: VB, data: M, position: Int)

    /**
     * 绑定数据到ViewHolder
     *
     * @param holder BindingViewHolder实例
     * @param position 数据项位置
     * @param item 数据项
     */
    final override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: M?) {
        // This is final so that subclasses customise binding through bindHolder or bindItem.
        bindHolder(holder, item!!, position)
    }
}
