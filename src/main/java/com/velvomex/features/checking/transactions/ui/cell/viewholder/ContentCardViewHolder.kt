/*
 * Holds the views of a content card and fills them from plain values. The view binding is created
 * once per holder and reused for every bind call, so each call overwrites the title, message,
 * button and icon left by the last one.
 */
package com.velvomex.features.checking.transactions.ui.cell.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.transactions.TransactionsLayoutIds
import com.velvomex.features.checking.transactions.databinding.TransactionCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.bindCta

class ContentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: TransactionCardBinding = TransactionCardBinding.bind(itemView)

    /**
     * Both layouts are bound through TransactionCardBinding, so each must contain the view ids
     * that binding expects.
     */
    enum class Layouts(
        @LayoutRes val layoutId: Int,
    ) {
        CAPTIONED(TransactionsLayoutIds.captionedLayout),
        CLASSIC(TransactionsLayoutIds.classicLayout),
    }

    fun bind(
        title: CharSequence,
        message: CharSequence?,
        resources: IconResource?,
        buttonViewModel: Cta2?,
    ) {
        binding.titleView.text = title
        // Message, button model and icon are nullable and go through helpers that accept null,
        // while the non-null title is assigned directly.
        binding.subtitleView.setTextOrHide(message)
        binding.actionButton.bindCta(buttonViewModel)
        binding.iconView.loadImage(resources)
    }
}
