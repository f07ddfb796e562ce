/*
 * Fills a success summary row with four texts, a title and body for the transfer just started and
 * a caption and footer for the next transfer, each set on its own view.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.BarrierImageRowBinding

internal class SuccessInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = BarrierImageRowBinding.bind(itemView)

    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(R.layout.barrier_image_row)
    }

    fun bind(
        initiatedTitle: CharSequence,
        transferInitiated: CharSequence,
        nextTransferTitle: CharSequence,
        nextTransfer: CharSequence,
    ) {
        with(binding) {
            titleText.text = initiatedTitle
            bodyText.text = transferInitiated
            captionText.text = nextTransferTitle
            footerText.text = nextTransfer
        }
    }

}
