/*
 * Binds a labeled card to one of two states from isEnrolled. When it is false, the action button
 * is shown and the label and status image are removed. When it is true, the button is hidden and
 * the label and status image are shown. Each branch sets all three views, so a recycled holder
 * carries no visibility over from its last item. Texts, icon, a fixed status drawable and the root
 * click listener are then applied in both states.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.autostash.shared.DimenIds
import com.velvomex.features.autostash.shared.databinding.LabeledCardBinding
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setTextOrHide

class PortfolioCashAllocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = LabeledCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        amountOwned: CharSequence,
        amountEnrolled: CharSequence,
        isEnrolled: Boolean,
        mediaResource: IconResource,
        onCtaClickListener: () -> Unit,
    ) {
        with(binding) {
            if (isEnrolled.not()) {
                showEnrolledState()
            } else {
                actionButton.isVisible = false
                labelText.isVisible = true
                statusImage.isVisible = true
            }
            valueText.text = header
            titleText.setTextOrHide(amountOwned)
            labelText.setTextOrHide(amountEnrolled)
            iconImage.loadImage(mediaResource)
            statusImage.setImageResource(DrawableResources.drawable148)
            root.setOnClickListener { onCtaClickListener.invoke() }
        }
    }

    private fun showEnrolledState() {
        with(binding) {
            actionButton.isVisible = true
            // isGone, unlike isInvisible, makes the label and status image give up their layout
            // space.
            labelText.isGone = true
            statusImage.isGone = true
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(DimenIds.dimenId05)
    }
}
