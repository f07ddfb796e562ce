/*
 * Row showing two remote images side by side, each with its own tap callback. The cell stores both
 * URLs, the ImageLoader and the callbacks, and on bind forwards them all to TwoImagesViewHolder,
 * which loads the images and wires the taps.
 */
package com.velvomex.features.checking.transactions.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.util.ImageLoader
import com.velvomex.features.checking.transactions.ui.cell.viewholder.TwoImagesViewHolder
import com.velvomex.features.checking.transactions.ui.cell.viewholder.TwoImagesViewHolder.Layout
import java.net.URL

class TwoImagesCell(
    private val layout: Layout = Layout.DEFAULT,
    private val url1: URL,
    private val url2: URL,
    private val imageLoader: ImageLoader,
    private val clickListener1: (URL) -> Unit,
    private val clickListener2: (URL) -> Unit,
) : Cell<TwoImagesViewHolder>(layout.id) {

    override fun createHolder(view: View) = TwoImagesViewHolder(view)

    override fun onBind(
        holder: TwoImagesViewHolder,
        position: Int
    ) {
        // Each callback is paired with its own URL: clickListener1 receives url1 and
        // clickListener2 receives url2.
        holder.bind(
            url1 = url1,
            url2 = url2,
            imageLoader = imageLoader,
            clickListener1 = clickListener1,
            clickListener2 = clickListener2,
        )
    }
}
