/*
 * Fills an image card with a header, an optional body, a call-to-action label and an icon, all
 * passed in by the caller on each bind.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.autostash.shared.DimenIds
import com.velvomex.features.autostash.shared.databinding.ImageCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class BrowseInvestmentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ImageCardBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        body: CharSequence,
        ctaText: CharSequence,
        mediaResource: IconResource,
        onCtaClickListener: () -> Unit,
    ) {
        with(binding) {
            descriptionText.text = header
            titleText.setTextOrHide(body)
            actionButton.text = ctaText
            // Only the action button gets the click listener here; the card's root view is given
            // none, unlike the holders that call root.setOnClickListener.
            actionButton.setOnClickListener { onCtaClickListener.invoke() }
            iconImage.loadImage(mediaResource)
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(DimenIds.dimenId02)
    }
}
