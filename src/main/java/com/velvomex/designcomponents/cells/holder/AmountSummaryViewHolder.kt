/*
 * Binds an amount summary row: a header text, an image loaded through the load extension, and an
 * amount taken from AmountSummaryModel.PartialBinding.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.designcomponents.cells.R
import com.velvomex.designcomponents.cells.databinding.AmountSummaryBinding
import com.velvomex.designcomponents.cells.model.AmountSummaryModel

/**
 * View holder layout for The [AmountSummaryModel].
 */
class AmountSummaryViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = AmountSummaryBinding.bind(itemView)

    /**
     * Full bind reuses bindAmount, so the amount is set the same way whether the row is bound
     * fully or only partially.
     */
    fun bindSummary(
        partialBinding: AmountSummaryModel.PartialBinding,
        header: String,
        image: ImageResource?,
    ) {
        bindAmount(partialBinding)
        binding.amountImageView.load(image)
        binding.headerTextView.text = header
    }

    /**
     * Touches only the amount text, so a changed amount can be refreshed without reloading the
     * image or resetting the header.
     */
    fun bindAmount(partialBinding: AmountSummaryModel.PartialBinding) {
        binding.amountTextView.text = partialBinding.amount
    }

    /**
     * The single entry points at amount_summary, the layout AmountSummaryBinding.bind expects the
     * item view to come from.
     */
    enum class Layouts(
        @LayoutRes val layoutId: Int,
    ) {
        DEFAULT(layoutId = R.layout.amount_summary)
    }
}
