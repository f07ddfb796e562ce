/*
 * Binds a data picker row whose clickable container is found by id inside the binding's root.
 * bindData sets the icon, the badge text and the click handler, and also calls bindPartial.
 * bindPartial updates only the message, enabled state, error caption and assistive text, so it can
 * be called again when just those change.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.designcomponents.cells.databinding.LinearLayoutCellBinding
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.ui.core.extensions.orEmpty
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class DataPickerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = LinearLayoutCellBinding.bind(itemView)
    fun bindData(
        partialBinding: DataPickerCellModel.DataPickerBinding,
        badgeText: CharSequence?,
        showPickerIcon: Boolean,
        clickListener: () -> Unit
    ) {
        bindPartial(partialBinding)
        binding.icon.visibility = if (showPickerIcon) View.VISIBLE else View.GONE
        // The badge text is shown in the title view, while the assistive text in bindPartial goes
        // into the badge view.
        binding.title.setTextOrHide(badgeText)
        binding.root.findViewById<View>(CellViewIds.dataPickerContainer)
            .setOnClickListener {
                clickListener()
            }
    }

    fun bindPartial(partialBinding: DataPickerCellModel.DataPickerBinding) {
        binding.apply {
            // A null message becomes empty text before links are applied.
            subtitle.setTextWithLinks(partialBinding.message.orEmpty())
            // The enabled flag goes on the container that holds the click listener, not on the
            // whole row.
            root.findViewById<View>(CellViewIds.dataPickerContainer).isEnabled = partialBinding.isEnabled
            caption.setTextOrHide(partialBinding.errorMessage)
            badge.setTextOrHide(partialBinding.assistiveText)
        }
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.dataPickerDefault),
        DEFAULT_WRAP(CellLayouts.dataPickerDefaultWrap)
    }
}
