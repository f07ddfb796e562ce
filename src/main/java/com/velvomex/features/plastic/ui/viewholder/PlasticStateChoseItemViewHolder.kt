/*
 * Renders one selectable state row. Both bind methods write the title into the footer label and
 * pass the error to setTextOrHide. Only bind attaches the click callback to the root view.
 */
package com.velvomex.features.plastic.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.plastic.databinding.PlasticInfoBinding
import com.velvomex.features.plastic.ui.viewmodel.PlasticStateChoseItem.PartialBind
import com.velvomex.ui.core.extensions.setTextOrHide

class PlasticStateChoseItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding: PlasticInfoBinding = PlasticInfoBinding.bind(itemView)

    enum class Layout(val id: Int) {

        DEFAULT(com.velvomex.features.plastic.LayoutIds.plasticInfoLayout)
    }

    fun bind(
        partialBind: PartialBind,
        onClickListener: () -> Unit
    ) {
        binding.apply {
            footerLabel.text = partialBind.stateTitle
            errorTextView.setTextOrHide(partialBind.error)

            root.setOnClickListener {
                onClickListener.invoke()
            }
        }
    }

    /**
     * Used for partial rebinds, so the root keeps whichever click listener the last full bind set.
     */
    fun bindWithoutClick(partialBind: PartialBind) {
        binding.apply {
            footerLabel.text = partialBind.stateTitle
            errorTextView.setTextOrHide(partialBind.error)
        }
    }
}
