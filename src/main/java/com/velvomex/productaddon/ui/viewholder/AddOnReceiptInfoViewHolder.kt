/*
 * Shows a label and an optional value in a two-text row.
 */
package com.velvomex.productaddon.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.TwoTextBinding

class AddOnReceiptInfoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = TwoTextBinding.bind(itemView)

    fun bind(label: CharSequence, value: CharSequence?) {
        binding.primaryText.text = label

        // A null value hides the second text, and visibility is set on every bind so that a
        // recycled holder shows the row again.
        binding.secondaryText.isVisible = value != null
        binding.secondaryText.text = value
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.two_text)
    }
}
