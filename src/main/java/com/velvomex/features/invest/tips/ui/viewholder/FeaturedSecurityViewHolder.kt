/*
 * Fills a card that has four fixed item slots and an optional title. Items go into slots by their
 * list index. A slot with no item is hidden, and any items after the fourth are not shown.
 */
package com.velvomex.features.invest.tips.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.features.invest.tips.TipsIds
import com.velvomex.features.invest.tips.TipsLayouts
import com.velvomex.features.invest.tips.databinding.TipsCardBinding
import com.velvomex.features.invest.tips.ui.viewmodel.FeaturedSecurityAdapter
import com.velvomex.ui.core.extensions.setTextOrHide

internal class FeaturedSecurityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TipsCardBinding.bind(itemView)

    fun bind(items: List<FeaturedSecurityAdapter.FeaturedSecurityItem>, title: CharSequence?) {
        // getOrNull returns null past the end of the list: with two items, the third and fourth
        // slots get null and are hidden.
        bindItem(binding.firstItem.root, items.getOrNull(0))
        bindItem(binding.secondItem.root, items.getOrNull(1))
        bindItem(binding.thirdItem.root, items.getOrNull(2))
        bindItem(binding.fourthItem.root, items.getOrNull(3))

        binding.titleText.setTextOrHide(title)
    }

    private fun bindItem(view: View, item: FeaturedSecurityAdapter.FeaturedSecurityItem?) {
        if (item == null) {
            view.visibility = View.GONE
        } else {
            // Visibility is set in both branches, so a recycled holder does not keep a slot hidden
            // from an earlier bind.
            view.visibility = View.VISIBLE
            view.requireViewById<TextView>(TipsIds.captionText).text = item.name
            view.requireViewById<ImageView>(TipsIds.iconImage).loadImage(item.resource)
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(TipsLayouts.itemLayout)
    }

    companion object
}
