package com.velvomex.features.disputes.ui.cell.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.disputes.DisputeLayoutIds
import com.velvomex.features.disputes.databinding.DisputeButtonBinding

/**
 * [DisputeWhyWeUploadButtonViewHolder] is a `ViewHolder` specifically designed for dispute screens where the user is
 * presented with a button to understand why a document may need to be uploaded.
 *
 * This view holder binds a button to the `ViewHolder`, where a title and a click action can be set.
 *
 * @constructor Initializes the [DisputeWhyWeUploadButtonViewHolder] with the root view of the item.
 * @param itemView The root view of the [DisputeWhyWeUploadButtonViewHolder].
 */
class DisputeWhyWeUploadButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Enumeration of layout identifiers for the [DisputeWhyWeUploadButtonViewHolder] class.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(layoutId = DisputeLayoutIds.disputeItemLayout)
    }

    /**
     * Bound once at construction. bind only rewrites the button text and listener.
     */
    private val binding = DisputeButtonBinding.bind(itemView)

    /**
     * Binds the [DisputeWhyWeUploadButtonViewHolder] to the specified [title] and [onClick].
     *
     * @param title The title to be displayed on the button.
     * @param onClick The action to be executed when the button is clicked.
     */
    fun bind(
        title: CharSequence,
        onClick: () -> Unit,
    ) {
        binding.button.text = title
        // Replaces the previous listener on each bind, so a recycled holder never runs the action
        // of an earlier row.
        binding.button.setOnClickListener { onClick() }
    }
}
