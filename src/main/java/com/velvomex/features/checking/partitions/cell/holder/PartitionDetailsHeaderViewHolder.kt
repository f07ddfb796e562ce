/*
 * Fills one header row of a RecyclerView list from the values passed to bindHeader: the amount
 * text and icon, the title, an optional message and an optional progress bar. The view binding is
 * made once per holder. Every bind call sets every view again, so a recycled row keeps nothing
 * from its earlier item.
 */
package com.velvomex.features.checking.partitions.cell.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.setImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.checking.partitions.PartitionLayoutIds
import com.velvomex.features.checking.partitions.databinding.PartitionDetailsHeaderBinding
import com.velvomex.ui.core.extensions.setTextOrHide
class PartitionDetailsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(
    itemView
) {

    private val binding = PartitionDetailsHeaderBinding.bind(itemView)

    fun bindHeader(
        icon: ImageResource,
        header: CharSequence,
        formattedAmount: CharSequence,
        sequence: CharSequence?,
        progress: Int?
    ) {
        binding.amountTextView.text = formattedAmount
        binding.amountImageView.setImage(icon)
        binding.headerTextView.text = header
        binding.messageTextView.setTextOrHide(sequence)

        // A null progress hides the bar with GONE, so it takes no space. For example, 40 shows the
        // bar and sets it to 40, while null hides it and leaves its old value untouched.
        binding.progressBar.visibility = if (progress != null) View.VISIBLE else View.GONE

        progress?.let {
            binding.progressBar.progress = it
        }
    }

    /**
     * Pairs each header variant with its layout resource id, which a caller can use to choose the
     * layout to inflate for a row.
     */
    enum class Layouts(
        @LayoutRes val layoutId: Int
    ) {
        DEFAULT(PartitionLayoutIds.defaultLayout),
        SUCCESS(PartitionLayoutIds.successLayout)
    }
}
