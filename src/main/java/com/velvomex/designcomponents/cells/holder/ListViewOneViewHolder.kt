package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellBarrierBinding
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.utils.applyDuplicateParentState
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder for simple text view cell layout.
 */
class ListViewOneViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Cell binding.
     */
    private val binding = CellBarrierBinding.bind(itemView)

    /**
     * Invoke on click.
     *
     * @param onClick - function to be invoked on click.
     * @param view - view clicked.
     */
    private fun invokeOnClick(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }

    /**
     * Bind end view state of the cell.
     *
     * @param endViewModel - end view model.
     */
    private fun bindEndState(endViewModel: ListViewOneViewModel.EndViewModel) {
        // Hides the tag, on/off texts and end text first, so a recycled holder shows none of the
        // previous item's end views. NoEndView relies on this to leave everything hidden.
        resetEndViews()
        when (endViewModel) {
            ListViewOneViewModel.EndViewModel.NoEndView -> { }
            is ListViewOneViewModel.EndViewModel.TextEndView -> {
                setEndText(endViewModel.text)
            }
        }
    }

    /**
     * Set text to an end text view and validate its visibility based on the text.
     *
     * @param text - end text view text.
     */
    private fun setEndText(text: CharSequence?) {
        binding.endText.setTextOrHide(text)
    }

    /**
     * Show the tag with the given text, or hide it when the text is null.
     *
     * @param text - tag text.
     */
    private fun setTagText(text: CharSequence?) {
        // The section root is hidden together with the tag, so a null text leaves no empty tag
        // container.
        binding.titleSection.root.isVisible = text != null
        binding.titleSection.tagGeneralTextView.setTextOrHide(text)
    }

    /**
     * Reset end view to the default state.
     */
    private fun resetEndViews() {
        setTagText(null)
        binding.detailSection.onTextView.isVisible = false
        binding.actionSection.offTextView.isVisible = false
        binding.endText.isVisible = false
    }

    /**
     * Bind data to view holder.
     *
     * @param partialBinding - partial data binding.
     * @param header - header text.
     * @param startIcon - start icon resource.
     * @param endIcon - end icon resource.
     * @param hasChevron - have chevron set.
     * @param onClick - onClick callback.
     */
    fun bind(
        partialBinding: ListViewOneViewModel.EndViewBinding,
        header: CharSequence,
        startIcon: IconResource?,
        endIcon: IconResource?,
        hasChevron: Boolean,
        onClick: (() -> Unit)?,
    ) {
        itemView.applyDuplicateParentState()
        this.binding.secondaryText.text = header
        this.binding.startIcon.loadImage(startIcon)
        this.binding.endIcon.loadImage(endIcon)
        this.binding.chevron.isVisible = hasChevron
        // binding.root is this same itemView, so bindPartial updates the same enabled flag.
        itemView.isEnabled = partialBinding.isEnabled
        // setOnClickListener makes the view clickable, so isClickable has to be set after it. In
        // the reverse order every cell would be clickable, even with a null onClick.
        itemView.setOnClickListener { invokeOnClick(onClick, it) }
        itemView.isClickable = onClick != null
        bindEndState(partialBinding.endViewModel)
    }

    /**
     * Partial bind data to view holder.
     *
     * @param partialBinding - partial data binding.
     */
    fun bindPartial(partialBinding: ListViewOneViewModel.EndViewBinding) {
        // Updates only the end views and the enabled state. Header, icons, chevron and click
        // handling keep the values from the last full bind.
        bindEndState(partialBinding.endViewModel)
        this.binding.root.isEnabled = partialBinding.isEnabled
    }

    /**
     * View holder layout type variant.
     */
    enum class Layout(@LayoutRes val id: Int) {
        /**
         * Default cell layout.
         */
        DEFAULT(CellLayouts.listViewOne),

        /**
         * Prpl cell layout.
         */
        PRPL2(CellLayouts.listViewOnePrpl2),
    }
}
