/*
 * Binds a button row; bind sets both label and click handler, while bindText changes only the
 * label, so a partial rebind can refresh the text and keep the existing listener.
 */
package com.velvomex.productaddon.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.ButtonBinding
import com.velvomex.productaddon.ui.viewmodel.AddOnButtonModel

class AddOnButtonViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ButtonBinding.bind(itemView)

    /**
     * Both layouts bind through ButtonBinding, so each must contain the same button view.
     */
    enum class Layout(val layoutId: Int) {
        PRIMARY_BUTTON(LayoutIds.button),
        SECONDARY_BUTTON(LayoutIds.button_secondary)
    }

    fun bind(partialBinding: AddOnButtonModel.PartialBinding, clickListener: () -> Unit) {
        bindText(partialBinding)
        binding.button.setOnClickListener { clickListener() }
    }

    fun bindText(partialBinding: AddOnButtonModel.PartialBinding) {
        binding.button.text = partialBinding.text
    }
}
