/*
 * Holds the view for a completed-goal tile. The view binding is created once per holder, and
 * bindContent overwrites the header, the message and the drawable resource id on every call, so a
 * recycled holder carries nothing over from its previous tile. Layout.DEFAULT supplies the view
 * type id.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.checking.design.DesignIds
import com.velvomex.features.checking.design.databinding.GoalCompleteTileBinding

class GoalCompleteTileViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = GoalCompleteTileBinding.bind(itemView)

    fun bindContent(header: CharSequence, message: CharSequence, icon: ImageResource.IdResource) = with(binding) {
        headerTextView.text = header
        messageTextView.text = message
        iconImageView.setImageResource(icon.resId)
    }

    enum class Layout(val id: Int) {
        DEFAULT(DesignIds.goalCompleteTile)
    }
}
