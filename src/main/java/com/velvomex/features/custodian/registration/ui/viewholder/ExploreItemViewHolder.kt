/*
 * Holds a row that shows an icon and a title and runs a callback when the row is tapped. The
 * binding is created once per holder, and Layouts.DEFAULT supplies the layout that ExploreItem
 * inflates.
 */
package com.velvomex.features.custodian.registration.ui.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.databinding.CustodianConstraintBinding

class ExploreItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = CustodianConstraintBinding.bind(itemView)

    fun bind(iconResId: Int, text: String, clickListener: () -> Unit) {
        // iconResId must name a drawable resource, which is resolved against the row's context on
        // every bind.
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconResId))
        binding.titleText.text = text
        itemView.setOnClickListener { onClick(clickListener, it) }
    }

    private fun onClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(CustodianLayoutIds.exploreItem),
    }
}
