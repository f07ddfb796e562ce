/*
 * Binds one redirect row: an optional icon, an action line and a subtitle that hide when null, a
 * header, a trailing icon shown or hidden by a flag, and a click handler. bind sets every view at
 * once, while setHeader rewrites only the header text, so a caller can refresh the title alone.
 */
package com.velvomex.flows.transfer.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.transfer.TransferLayoutIds
import com.velvomex.flows.transfer.databinding.TransferDetailBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class TransferRedirectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TransferDetailBinding.bind(itemView)

    /**
     * Both entries carry the same layout id, so choosing DEFAULT_DISABLED inflates the same layout
     * as DEFAULT.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(TransferLayoutIds.transferRedirectCell),
        DEFAULT_DISABLED(TransferLayoutIds.transferRedirectCell)
    }

    fun bind(
        title: CharSequence?,
        header: CharSequence,
        message: CharSequence?,
        showDivider: Boolean,
        icon: IconResource?,
        onClick: (() -> Unit)?
    ) {
        // The safe call skips icon loading when the binding has no icon view.
        binding.iconImage?.loadImage(icon)
        binding.actionText.setTextOrHide(title)

        setHeader(header)
        binding.subtitleText.setTextOrHide(message)

        binding.actionIcon.visibility = if (showDivider) View.VISIBLE else View.GONE
        // A null onClick disables the row and also clears any listener left from an earlier bind,
        // so a recycled holder keeps no stale handler.
        itemView.isEnabled = onClick != null
        if (onClick != null) itemView.setOnClickListener { onClick() }
        else itemView.setOnClickListener(null)
    }

    fun setHeader(header: CharSequence) {
        binding.titleText.text = header
    }
}
