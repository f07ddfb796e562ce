package com.velvomex.features.checking.registration.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.registration.ui.cell.viewholder.ViewStatementsViewHolder

/**
 * A tile cell that invokes [onClick] when tapped.
 *
 * No item data class, just a bound click handler. If the factory omits the callback,
 * taps on the tile do nothing but the tile is still visible.
 *
 * @param layout cosmetic variant; defaults to [ViewStatementsViewHolder.Layout.DEFAULT]
 * @param onClick called when the tile is tapped; null makes taps do nothing
 */
class ViewStatementsCell(
    private val layout: ViewStatementsViewHolder.Layout = ViewStatementsViewHolder.Layout.DEFAULT,
    private val onClick: (() -> Unit)? = null,
) : Cell<ViewStatementsViewHolder>(layout.id) {

    /**
     * The handler is bound again on every bind because recycled holders keep their last listener.
     * A null onClick replaces the listener with one that does nothing.
     */
    override fun onBind(holder: ViewStatementsViewHolder, position: Int) {
        holder.setOnClick(onClick)
    }

    /**
     * layout.id, passed to Cell above, selects the view this holder wraps.
     */
    override fun createHolder(view: View) = ViewStatementsViewHolder(view)
}
