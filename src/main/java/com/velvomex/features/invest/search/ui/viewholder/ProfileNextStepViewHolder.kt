/*
 * Shows a profile next-step card. bind puts the title in the secondary text and the call to action
 * in the primary text, loads the image URL into the icon, and runs the callback when the row is
 * tapped.
 */
package com.velvomex.features.invest.search.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.search.SearchLayoutIds
import com.velvomex.features.invest.search.databinding.SearchCardItemBinding
import com.velvomex.picasso.ImageLoaderUtil
import java.net.URL

class ProfileNextStepViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = SearchCardItemBinding.bind(itemView)

    fun bind(
        title: String,
        cta: String,
        clickListener: () -> Unit,
        imageUrl: URL
    ) = with(itemView) {
        binding.run {
            secondaryText.text = title
            primaryText.text = cta
            // Inside binding.run this call resolves to itemView from the outer with, so the whole
            // row takes the tap.
            setOnClickListener { clickListener() }

            ImageLoaderUtil.getInstance().loadImageDefault(imageUrl, iconImage)
        }
    }

    enum class Layouts(val id: Int) {
        DEFAULT(SearchLayoutIds.headerLayout)
    }
}
