/*
 * A recycler row for one document upload that shows a title, a mutable status and a row click
 * callback.
 */
package com.velvomex.features.disputes.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.disputes.ui.cell.viewholder.UploadDocumentViewHolder
import java.util.Objects

class UploadDocumentCell(
    layout: UploadDocumentViewHolder.Layouts = UploadDocumentViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    var status: UploadDocumentStatus,
    private val onRowClick: () -> Unit,
) : Cell<UploadDocumentViewHolder>(layout.layoutId, partialBind = true) {

    /**
     * Title and status both feed the content hash, so replacing the status gives the same row a
     * different hash.
     */
    override fun getContentHash(): Int = Objects.hash(title, status)

    override fun createHolder(view: View): UploadDocumentViewHolder = UploadDocumentViewHolder(view)

    override fun onBind(holder: UploadDocumentViewHolder, position: Int) {
        holder.bind(title, status, onRowClick)
    }

    /**
     * A partial bind refreshes only the status view and leaves the title and click handling from
     * the full bind.
     */
    override fun onPartialBind(holder: UploadDocumentViewHolder, position: Int) {
        holder.updateStatus(status)
    }
}
