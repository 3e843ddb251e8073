package com.ixtero.android.common.base

import androidx.recyclerview.widget.RecyclerView
import l0.a_2

/**
 * 封装绑定对象的ViewHolder类
 *
 * @param VB 绑定类型
 * @property binding 与布局绑定的绑定对象
 */
class BindingViewHolder<VB : a_2>(val binding: VB) : RecyclerView.ViewHolder(binding.b())
