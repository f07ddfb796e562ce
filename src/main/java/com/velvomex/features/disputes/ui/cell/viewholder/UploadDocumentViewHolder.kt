package com.velvomex.features.disputes.ui.cell.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.disputes.DisputeLayoutIds
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.databinding.DisputeItemBinding
import com.velvomex.features.disputes.ui.cell.UploadDocumentStatus

/**
 * [UploadDocumentViewHolder] is a `ViewHolder` that manages the display and interaction within a document upload
 * view for a given dispute.
 *
 * This view holder binds the view with data, such as the title, status, and reaction to user interactions,
 * ensuring the display and user experience of document uploading is handled in a consistent manner.
 *
 * @constructor Initializes the [UploadDocumentViewHolder] with the root view.
 * @param itemView The root view of the [UploadDocumentViewHolder].
 */
class UploadDocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Enumeration of layout identifiers for the [UploadDocumentViewHolder] class.
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(layoutId = DisputeLayoutIds.disputeDetailLayout)
    }

    private val binding = DisputeItemBinding.bind(itemView)

    /**
     * Binds the [UploadDocumentViewHolder] to the specified [title], [uploadDocumentStatus], and [onRowClick].
     *
     * @param title The title to be displayed, typically describing the type of document to be uploaded.
     * @param uploadDocumentStatus The current status of the upload; Idle, Loading, Completed, etc.
     * @param onRowClick The action to be executed when the row is clicked.
     */
    fun bind(
        title: CharSequence,
        uploadDocumentStatus: UploadDocumentStatus,
        onRowClick: () -> Unit,
    ) {
        binding.statusView.text = title
        binding.contentLayout.setOnClickListener { onRowClick() }
        // Public so a status change can be shown without rebinding the title and click action.
        updateStatus(uploadDocumentStatus)
    }

    /**
     * Updates the visual status of the [UploadDocumentViewHolder] based on the provided [UploadDocumentStatus].
     *
     * Adjusts various elements like the loader, error message, and completion indicators to reflect the current
     * status of the document upload process.
     *
     * @param uploadDocumentStatus The current status of the document upload, used to update the view accordingly.
     */
    fun updateStatus(uploadDocumentStatus: UploadDocumentStatus) {
        val isError = uploadDocumentStatus is UploadDocumentStatus.Failed
        // Null for every status but Failed. A Failed status with a null or empty message falls
        // back to the default upload error string.
        val errorMessage = if (isError.not()) null
            else (uploadDocumentStatus as UploadDocumentStatus.Failed).message.takeIf { it.isNullOrEmpty().not() }
                ?: binding.subtitleView.context.getString(DisputeStringIds.uploadErrorDefault)
        val isCompleted = uploadDocumentStatus is UploadDocumentStatus.Completed

        binding.iconView.isVisible = isCompleted
        // Idle and Failed both show the add icon. Loading shows only the loader, and Completed
        // shows the checkmark and action button.
        binding.chevronView.isVisible = uploadDocumentStatus is UploadDocumentStatus.Idle || isError
        binding.progressBar.isVisible = uploadDocumentStatus is UploadDocumentStatus.Loading
        binding.titleView.isVisible = isCompleted
        // Only Failed yields a non-null message, so every other status hides the error text.
        binding.subtitleView.isVisible = errorMessage.isNullOrEmpty().not()
        binding.subtitleView.text = errorMessage
        // Both branches are needed because a recycled holder may still carry bold from a Completed
        // row. The current typeface is passed in to keep its family.
        if (isCompleted) {
            binding.statusView.setTypeface(Typeface.create(binding.statusView.typeface, Typeface.BOLD), Typeface.BOLD)
        } else {
            binding.statusView.setTypeface(Typeface.create(binding.statusView.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
