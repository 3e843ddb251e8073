package com.ixtero.android.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 封装绑定对象的ViewHolder类
 *
 * @param VB 绑定类型
 * @property binding 与布局绑定的绑定对象
 */
class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
