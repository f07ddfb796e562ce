/*
 * Binds one replacement-reason row, made of a title and a radio button, where a tap on either the
 * button or the whole row goes through one handler. bind sets every part of the row, while
 * applyPartialBinding later changes only the checked state.
 */
package com.velvomex.features.checking.cardreplacement.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.cardreplacement.CardReplacementLayoutIds
import com.velvomex.features.checking.cardreplacement.databinding.CardReplacementLayoutBinding
import com.velvomex.features.checking.cardreplacement.ui.viewmodel.ReplacementReasonItem

class ReplacementReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(
            CardReplacementLayoutIds.layoutResId
        )
    }

    private val binding = CardReplacementLayoutBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        checked: Boolean,
        listener: () -> Unit,
    ) {
        binding.titleText.text = header
        binding.radioButton.isChecked = checked
        binding.radioButton.setOnClickListener { invokeListener(listener) }
        itemView.setOnClickListener { invokeListener(listener) }
    }

    /**
     * Checks the radio button before calling the listener, so the row shows as selected at once,
     * before any rebind happens.
     */
    private fun invokeListener(listener: () -> Unit) {
        binding.radioButton.isChecked = true
        listener()
    }

    /**
     * Leaves the title and both click handlers from the last bind in place.
     */
    fun applyPartialBinding(partialBinding: ReplacementReasonItem.PartialBinding) {
        binding.radioButton.isChecked = partialBinding.isChecked
    }
}
