/*
 * Binds a funding-source row: header text with links, optional value and caption, an icon, enabled
 * and click state, and a trailing area chosen by a CtaState. bindEndState first resets the
 * trailing area by clearing and hiding the frame and hiding the arrow. It then shows either a
 * button built from a Cta's buttonViewModel or the arrow for Hidden. Any other state leaves both
 * hidden.
 */
package com.velvomex.features.autostash.setschedule.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.features.autostash.R
import com.velvomex.features.autostash.databinding.AutostashDetailBinding
import com.velvomex.features.autostash.shared.CtaState
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class FundingSourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Layout used by this ViewHolder
     */
    enum class Layout(
        @LayoutRes
        val id: Int,
    ) {
        DEFAULT(R.layout.autostash_detail),
    }

    private val binding: AutostashDetailBinding = AutostashDetailBinding.bind(itemView)

    private fun setCheckmarkVisible(visible: Boolean) {
        binding.arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindEndButton(endButton: CtaState.Cta?) {
        // Removing old children keeps a recycled row from showing a button from an earlier bind.
        binding.frame.removeAllViews()
        binding.frame.visibility = if (endButton == null) View.GONE else View.VISIBLE

        endButton?.buttonViewModel?.let {
            // The button cell creates and binds its own holder at index 0, and that holder's view
            // is put in the frame. If no holder comes back, the frame stays visible but empty.
            val viewHolder = it.createViewHolder(binding.frame) as ButtonViewHolder?
            if (viewHolder != null) {
                it.bind(viewHolder, 0)

                binding.frame.addView(viewHolder.itemView)
            }
        }
    }

    private fun bindEndState(state: CtaState) {
        // The reset runs before the when, so a state matched by neither branch shows nothing left
        // over from a prior bind.
        bindEndButton(null)
        setCheckmarkVisible(false)

        when (state) {
            is CtaState.Cta -> bindEndButton(state)
            CtaState.Hidden -> setCheckmarkVisible(true)
            else -> {}
        }
    }

    fun bind(
        header: CharSequence,
        message: CharSequence?,
        caption: CharSequence?,
        icon: IconResource?,
        endViewModel: CtaState,
        enabled: Boolean,
        onClick: (() -> Unit)?,
    ) {
        binding.label.setTextWithLinks(header)
        binding.value.setTextOrHide(message)

        // The caption container is hidden for null or blank text; the text is set only when the
        // cell text view is found.
        binding.cellContent.root.visibility = if (caption.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.cellContent.root.findViewById<TextView?>(CellViewIds.cellText)?.setTextOrHide(caption)

        binding.badge.loadImage(icon)

        binding.root.isEnabled = enabled
        binding.root.setOnClickListener { onClick?.invoke() }
        // This must come after setOnClickListener, which makes a view clickable; otherwise a row
        // with no onClick would still take clicks.
        binding.root.isClickable = onClick != null

        bindEndState(endViewModel)
    }
}
