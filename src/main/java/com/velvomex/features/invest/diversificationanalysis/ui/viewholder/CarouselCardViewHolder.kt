/*
 * Binds one carousel card: a banner icon, a title that may contain links, an optional subtitle
 * passed through setTextOrHide, and a tap on the whole card that calls the supplied callback.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class CarouselCardViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = DiversificationCardBinding.bind(itemView)

    fun bind(
        banner: IconResource,
        header: CharSequence,
        description: CharSequence?,
        onCtaClickListener: () -> Unit,
    ) {
        binding.iconView.loadImage(banner)
        binding.titleView.setTextWithLinks(header)
        binding.subtitleView.setTextOrHide(description)
        // The listener sits on the card root, and each bind replaces the previous one, so a
        // recycled card calls only its latest callback.
        binding.root.setOnClickListener { onCtaClickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(id = DiversificationAnalysisLayouts.cardLayout),
    }
}
