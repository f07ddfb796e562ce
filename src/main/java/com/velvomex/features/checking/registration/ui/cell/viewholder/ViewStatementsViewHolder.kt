package com.velvomex.features.checking.registration.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.registration.RegistrationLayouts

/**
 * ViewHolder for the "View Statements" tile.
 *
 * Bound by [com.velvomex.features.checking.registration.ui.cell.ViewStatementsCell].
 */
class ViewStatementsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds the tile click handler. When [block] is null, taps on the tile do nothing.
     */
    fun setOnClick(block: (() -> Unit)?) {
        // A listener is always set, even when block is null. This means a recycled holder never
        // keeps a previous cell's handler.
        itemView.setOnClickListener { block?.invoke() }
    }

    /**
     * id is the layout resource that ViewStatementsCell hands to Cell.
     */
    enum class Layout(val id: Int) {
        DEFAULT(RegistrationLayouts.layoutDefault),
    }
}
