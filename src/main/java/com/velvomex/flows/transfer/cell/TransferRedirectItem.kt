package com.velvomex.flows.transfer.cell

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell

class TransferRedirectItem(
    private val layout: TransferRedirectViewHolder.Layouts = TransferRedirectViewHolder.Layouts.DEFAULT,
    private val title: CharSequence? = null,
    private var header: CharSequence,
    private val message: CharSequence? = null,
    private val showDivider: Boolean = true,
    private val icon: IconResource? = null,
    private val onClick: (() -> Unit)? = null
) : Cell<TransferRedirectViewHolder>(layout.layoutId, true) {

    override fun onBind(holder: TransferRedirectViewHolder, position: Int) {
        holder.bind(title, header, message, showDivider, icon, onClick)
    }

    override fun createHolder(view: View): TransferRedirectViewHolder {
        return TransferRedirectViewHolder(view)
    }

    /**
     * Rebinds only the header text and leaves the other views as they were last bound.
     */
    override fun updateHeader(holder: TransferRedirectViewHolder, position: Int) {
        holder.setHeader(header)
    }

    /**
     * Only header feeds the content hash, so a change to title, message, icon or click handler
     * alone leaves the hash the same.
     */
    override fun getContentHash(): Int {
        return header.hashCode()
    }
}
