/*
 * Binds a ways-to-invest row with a title and an optional start icon. Every bind reapplies the
 * default cell corner styling and replaces the click callback.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.WaysToInvestItemBinding

class WaysToInvestItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = WaysToInvestItemBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        icon: ImageResource?,
        clickListener: () -> Unit,
    ) {
        // The corners are applied on each bind rather than once in the constructor, so every
        // recycled view gets them again.
        CellUtils.applyDefaultCellCorners(itemView)

        binding.title.text = text
        binding.startIcon.bindImage(icon)

        itemView.setOnClickListener { clickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.ways_to_invest_item)
    }
}
