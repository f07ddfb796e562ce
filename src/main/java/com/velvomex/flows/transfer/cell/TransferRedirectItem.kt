package com.velvomex.flows.transfer.cell

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell

class TransferRedirectItem(
    private val layout: TransferRedirectViewHolder.Layouts = TransferRedirectViewHolder.Layouts.DEFAULT,
    private val prefix: CharSequence? = null,
    private var name: CharSequence,
    private val description: CharSequence? = null,
    private val showDivider: Boolean = true,
    private val icon: IconResource? = null,
    private val onClickAction: (() -> Unit)? = null,
    private val isEnabled: Boolean = true,
) : Cell<TransferRedirectViewHolder>(layout.layoutId, true) {

    override fun onBind(holder: TransferRedirectViewHolder, position: Int) {
        holder.bind(prefix, name, description, showDivider, icon, onClickAction.takeIf { isEnabled })
    }

    override fun createHolder(view: View): TransferRedirectViewHolder {
        return TransferRedirectViewHolder(view)
    }

    /**
     * Rebinds only the name text and leaves the other views as they were last bound.
     */
    override fun onPartialBind(holder: TransferRedirectViewHolder, position: Int) {
        holder.setHeader(name)
    }

    /**
     * Only name feeds the content hash, so a change to prefix, description, icon or click handler
     * alone leaves the hash the same.
     */
    override fun getContentHash(): Int {
        return name.hashCode()
    }
}
