/*
 * Binds a footer cell's text and an optional tap callback.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.AnyRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellLayoutBinding

class TableFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CellLayoutBinding.bind(itemView)
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    enum class Layout(@AnyRes val id: Int) {
        DEFAULT(CellLayouts.tableFooter)
    }

    fun setContent(text: CharSequence, onClick: (() -> Unit)?) {
        binding.titleText.text = text
        itemView.setOnClickListener { onClick?.invoke() }
        // The listener above is set even for a null callback, which makes the view clickable. This
        // line turns clickability off when onClick is null, so such a footer ignores taps.
        itemView.isClickable = onClick != null
    }

}
