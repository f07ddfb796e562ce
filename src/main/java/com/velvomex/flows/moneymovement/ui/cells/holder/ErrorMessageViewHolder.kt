/*
 * Shows an error message in an image-and-label row; setErrorMessage only replaces the label text
 * on each bind.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.ImageLabelRowBinding

internal class ErrorMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ImageLabelRowBinding.bind(itemView)

    fun setErrorMessage(error: CharSequence) {
        binding.labelText.text = error
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(R.layout.image_label_row)
    }
}
