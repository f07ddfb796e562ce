package com.velvomex.android.recyclerview

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A [Cell] whose subclasses bind through bindViewHolder and create their holder through
 * createViewHolder.
 */
abstract class CellViewModel<VH : RecyclerView.ViewHolder>(@LayoutRes layoutRes: Int) : Cell<VH>(layoutRes) {

    abstract fun bindViewHolder(holder: VH, position: Int)

    abstract fun createViewHolder(view: View): VH

    override fun onBind(holder: VH, position: Int) = bindViewHolder(holder, position)

    override fun createHolder(view: View): VH = createViewHolder(view)
}
