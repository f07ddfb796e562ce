/*
 * Binds the category list header: a sort/filter action button, an icon, and two texts. The header
 * text goes to the subtitle view and descriptionText goes to the title view.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.DiscoverLayoutBinding

class InvestmentCategoryListHeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: DiscoverLayoutBinding = DiscoverLayoutBinding.bind(itemView)
    fun bind(
        header: CharSequence,
        descriptionText: CharSequence,
        mediaResource: IconResource,
        sortFilterText: CharSequence,
        sortFilterClicked: (() -> Unit)?,
    ) {
        with(binding) {
            actionButton.text = sortFilterText
            // The action button is always drawn in its selected state, because bind takes no input
            // that would change it.
            actionButton.isSelected = true
            actionButton.setOnClickListener { sortFilterClicked?.invoke() }
            icon.loadImage(mediaResource)
            subtitle.text = header
            title.text = descriptionText
            container.background
        }
    }

    /**
     * Both variants share this bind, so each layout must contain every view that
     * DiscoverLayoutBinding expects.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(DiscoverLayoutIds.investmentCategoryListHeader),
        ICON_VARIANT(DiscoverLayoutIds.investmentCategoryListHeaderIconVariant)
    }
}
