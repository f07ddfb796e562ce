/*
 * Shows an error message in a bubble-style cell, or collapses the whole cell when there is no
 * message. The message view is reached through a view binding created once per holder.
 */
package com.velvomex.designcomponents.cellslegacy.holder

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.databinding.BubbleLayoutBinding
import com.velvomex.designcomponents.cellslegacy.model.ErrorViewModel
import com.velvomex.ui.core.extensions.setTextOrHide

class ErrorViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = BubbleLayoutBinding.bind(itemView)

    fun bindPartial(partialBinding: ErrorViewModel.PartialBinding) {
        val textView = binding.messageView
        textView.setTextOrHide(partialBinding.message)

        // Collapse the whole cell when there is no message to show
        if(partialBinding.message == null) {
            itemView.visibility = View.GONE
            itemView.updateLayoutParams {
                width = 0
                height = 0
            }
        } else {
            // A recycled holder may have been collapsed to 0 by 0 earlier, so visibility and
            // full-width, wrap-height params are set again here.
            itemView.visibility = View.VISIBLE
            itemView.updateLayoutParams {
                width = RecyclerView.LayoutParams.MATCH_PARENT
                height = RecyclerView.LayoutParams.WRAP_CONTENT
            }
        }
    }

    enum class Layouts(val layoutId: Int){
        DEFAULT(LegacyLayoutIds.listItemLayout)
    }
}
