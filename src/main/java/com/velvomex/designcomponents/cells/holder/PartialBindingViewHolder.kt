package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.LinearLayoutPairBinding
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class PartialBindingViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = LinearLayoutPairBinding.bind(itemView)

    /**
     * Convenience method to set all properties on the viewholder. This may not be the most
     * efficient way to bind data to this viewholder, since only some items may need to be bound
     */
    fun bindPartial(
        partialBinding: HeaderViewModel.PartialBinding,
        isEnabledParam: Boolean,
        clickListener: (() -> Unit)?
    ) {
        // The text goes through the same method that callers use for text-only updates, then the
        // click and enabled state are set.
        bindHeaderText(partialBinding)
        itemView.apply {
            isClickable = clickListener != null
            isEnabled = isEnabledParam
            setOnClickListener {
                clickListener?.invoke()
            }
        }
    }

    /**
     * Convenience method to set the header and message of this viewholder
     */
    fun bindHeaderText(partialBinding: HeaderViewModel.PartialBinding) {
        binding.apply {
            // The header is always set through the link-aware setter. Only the message goes
            // through setTextOrHide.
            title.setTextWithLinks(partialBinding.header)
            subtitle.setTextOrHide(partialBinding.message)
        }
    }

    /**
     * Sealed, so the four objects below are the only header layouts, and each one maps to exactly
     * one layout resource.
     */
    sealed interface LayoutOption : CellLayoutProvider

    object DefaultOption : LayoutOption {
        override fun getLayoutRes(): Int
            = CellLayouts.headerDefault

    }

    object CenteredOption : LayoutOption {
        override fun getLayoutRes(): Int
            = CellLayouts.headerCentered
    }

    object WrapOption : LayoutOption {
        override fun getLayoutRes(): Int
            = CellLayouts.headerWrap
    }

    object FullWidthOption : LayoutOption {
        override fun getLayoutRes(): Int
            = CellLayouts.headerFullWidth
    }
}
