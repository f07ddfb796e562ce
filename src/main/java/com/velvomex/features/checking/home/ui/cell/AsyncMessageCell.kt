/*
 * Shows a single message string in an AsyncViewHolder, using the default layout unless another one
 * is given.
 */
package com.velvomex.features.checking.home.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.ui.cell.viewholder.AsyncViewHolder

class  AsyncMessageCell(
    layout: AsyncViewHolder.Layout = AsyncViewHolder.Layout.DEFAULT,
    private val message: String
) : Cell<AsyncViewHolder>(layout.id) {
    override fun onBind(holder: AsyncViewHolder, position: Int) {
        with(holder) { bindMessage(message = message) }
    }

    override fun createHolder(view: View): AsyncViewHolder {
        return AsyncViewHolder(view)
    }
}
