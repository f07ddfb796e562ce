/*
 * A recycler cell for a button row that shows a title and runs the given callback, and both are
 * handed to its view holder on each bind. The layout defaults to the holder's DEFAULT layout.
 */
package com.velvomex.features.disputes.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.disputes.ui.cell.viewholder.DisputeWhyWeUploadButtonViewHolder

class DisputeWhyWeUploadButtonCell(
    layout: DisputeWhyWeUploadButtonViewHolder.Layouts = DisputeWhyWeUploadButtonViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    private val onClick: () -> Unit,
) : Cell<DisputeWhyWeUploadButtonViewHolder>(layout.layoutId) {

    override fun createHolder(view: View): DisputeWhyWeUploadButtonViewHolder = DisputeWhyWeUploadButtonViewHolder(view)

    override fun onBind(holder: DisputeWhyWeUploadButtonViewHolder, position: Int) {
        holder.bind(title, onClick)
    }
}
