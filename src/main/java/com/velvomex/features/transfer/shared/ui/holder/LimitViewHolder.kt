/*
 * Binds one transfer-limit row. The title, subtitle, progress bar and message each go through an
 * OrHide helper, and the icon's visibility follows whether a message was given.
 */
package com.velvomex.features.transfer.shared.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.setTextOrHide
import com.velvomex.features.transfer.shared.TransferSharedLayouts
import com.velvomex.features.transfer.shared.databinding.TransferSharedBinding
import com.velvomex.ui.core.extensions.setProgressOrHide

class LimitViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(
            layoutId = TransferSharedLayouts.layoutTransferItem,
        ),
    }

    /**
     * The binding is created once per holder from itemView and reused on every bind.
     */
    private val binding = TransferSharedBinding.bind(itemView)

    fun bindLimit(
        primaryText: CharSequence?,
        secondaryText: CharSequence?,
        tertiaryText: CharSequence?,
        progress: Int?,
        maxProgress: Int,
    ) {
        binding.titleText.setTextOrHide(primaryText)
        binding.subtitleText.setTextOrHide(secondaryText)
        binding.progressBar.setProgressOrHide(progress)
        // The bar's scale comes from maxProgress, which LimitItem defaults to 100 to match the
        // factory's percentage scaling.
        binding.progressBar.max = maxProgress
        binding.messageText.setTextOrHide(tertiaryText)
        // The icon depends only on whether tertiaryText is null, not on its content, so an empty
        // but non-null message still shows it.
        binding.iconView.visibility = when (tertiaryText == null) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }
}
