package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellFrameBinding
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class ListViewTwoViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Cell binding.
     */
    private val binding = CellFrameBinding.bind(itemView)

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
     * Bind end section.
     *
     * @param binding - cta2 binding.
     * @param isEnabled - is cell enabled.
     */
    private fun bindEndSection(binding: ListViewTwoViewModel.EndViewModel.Cta?, isEnabled: Boolean = false) {
        // The hook runs after the end holder is created and before it is bound, so the toggle
        // state is in the button model when it binds. The default isEnabled of false only matters
        // for the null reset call.
        setEndView(
            binding = binding?.buttonViewModel,
        ) { applyToggle(binding, isEnabled) }
    }

    /**
     * Update toggle state.
     *
     * @param binding - cta2 binding.
     * @param isEnabled - is cell enabled.
     */
    private fun applyToggle(binding: ListViewTwoViewModel.EndViewModel.Cta?, isEnabled: Boolean) {
        // Mutates the button view model's own state object rather than the view. It reaches the
        // screen only because it runs before bind.
        binding?.buttonViewModel?.state?.isEnabled = isEnabled
    }

    /**
     * Bind end action.
     *
     * @param binding - ctaNew binding.
     */
    private fun bindEndAction(binding: ListViewTwoViewModel.EndViewModel.CtaNew?) {
        setEndView(
            binding = binding?.buttonViewModel,
        )
    }

    /**
     * Set end button view.
     *
     * @param binding - button view model.
     * @param afterCreateViewHolder - invoked once the end view holder is created, before binding it.
     */
    private fun setEndView(
        binding: Cell<*>?,
        afterCreateViewHolder: () -> Unit = ::noOp,
    ) {
        // Cleared on every call, so end views from earlier binds never stack up in the container.
        // A null model leaves it empty and hidden.
        this.binding.contentFrame.removeAllViews()
        this.binding.contentFrame.isVisible = binding != null
        binding?.let {
            val placeHolder = binding.createViewHolder(this.binding.contentFrame)
            // A null holder from createViewHolder adds nothing to the container.
            placeHolder?.let {
                afterCreateViewHolder()
                // The end cell is bound on its own, outside any adapter, so position 0 is passed.
                @Suppress("UNCHECKED_CAST")
                (binding as Cell<RecyclerView.ViewHolder>).bind(placeHolder, 0)
                this.binding.contentFrame.addView(placeHolder.itemView)
            }
        }
    }

    /**
     * Default hook for callers of setEndView that need nothing between create and bind.
     */
    private fun noOp() = Unit

    /**
     * Bind status tag.
     *
     * @param binding - status tag binding.
     */
    private fun bindStatusTag(binding: ListViewTwoViewModel.EndViewModel.StatusTag?) {
        // At most one of the four sections is visible, the one matching the status. A null binding
        // hides all four, which is how bindEndModel resets them.
        this.binding.detailSection.root.isVisible = binding?.status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
        this.binding.badgeSection.root.isVisible = binding?.status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
        this.binding.actionSection.root.isVisible = binding?.status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.OFF
        this.binding.subtitleSection.root.isVisible = binding?.status == ListViewTwoViewModel.EndViewModel.StatusTag.Status.ACTIVE
    }

    /**
     * Bind detail tag; the tag is always hidden.
     *
     * @param binding - detail tag binding.
     */
    private fun bindDetailTag(binding: ListViewTwoViewModel.EndViewModel.BaseEndViewModel?) {
        this.binding.titleSection.root.isVisible = false
        this.binding.titleSection.labelText.setTextOrHide(null)
    }

    /**
     * Bind tooltip.
     *
     * @param binding - tooltip view model.
     */
    private fun bindTooltip(binding: ListViewTwoViewModel.EndViewModel.Tooltip) {
        this.binding.iconImage.apply {
            // The icon shows only when a callback exists. The listener is set either way and does
            // nothing when the callback is null.
            isVisible = binding.onTooltipClicked != null
            setOnClickListener { onTooltipClick(binding, it) }
        }
    }

    /**
     * On tooltip click.
     *
     * @param binding - tooltip view model.
     * @param view - view clicked.
     */
    private fun onTooltipClick(binding: ListViewTwoViewModel.EndViewModel.Tooltip, view: View) {
        binding.onTooltipClicked?.invoke()
    }

    /**
     * Bind end view model.
     *
     * @param endViewModel - end view model.
     * @param isEnabled - is cell enabled.
     */
    private fun bindEndModel(
        endViewModel: ListViewTwoViewModel.EndViewModel,
        isEnabled: Boolean,
    ) {
        // Every end variant is reset before the new one is applied. Without this, switching
        // variants on a recycled holder would leave the old button, status section or tag showing.
        bindEndSection(null)
        bindStatusTag(null)
        bindDetailTag(null)
        this.binding.iconImage.isVisible = false
        this.binding.iconImage.setOnClickListener(null)

        when (endViewModel) {
            is ListViewTwoViewModel.EndViewModel.Cta -> bindEndSection(endViewModel, isEnabled)
            is ListViewTwoViewModel.EndViewModel.CtaNew -> bindEndAction(endViewModel)
            is ListViewTwoViewModel.EndViewModel.StatusTag -> bindStatusTag(endViewModel)
            is ListViewTwoViewModel.EndViewModel.Tooltip -> bindTooltip(endViewModel)
            is ListViewTwoViewModel.EndViewModel.Empty -> Unit
            is ListViewTwoViewModel.EndViewModel.BaseEndViewModel -> bindDetailTag(endViewModel)
        }
    }

    /**
     * Bind data to view holder.
     *
     * @param partialBinding - partial data binding.
     * @param onClick - onClick callback.
     */
    fun bind(
        partialBinding: ListViewTwoViewModel.ListViewTwoBinding,
        onClick: (() -> Unit)?,
    ) {
        // Full bind reuses bindPartial for all content and adds only the click and selection
        // handling.
        bindPartial(partialBinding)

        itemView.setOnClickListener { invokeOnClick(onClick, it) }
        // Set after the listener, because setOnClickListener forces clickable to true.
        itemView.isClickable = onClick != null
        // Cleared on full bind only, so a recycled holder does not keep the selection of the item
        // it showed before. bindPartial leaves selection untouched.
        itemView.isSelected = false
    }

    /**
     * Partial bind data to view holder.
     *
     * @param partialBinding - partial data binding.
     */
    fun bindPartial(partialBinding: ListViewTwoViewModel.ListViewTwoBinding) {
        // binding.root is itemView, so this is the cell's own enabled state.
        this.binding.root.isEnabled = partialBinding.isEnabled
        this.binding.primaryText.setTextWithLinks(partialBinding.header)
        this.binding.secondaryText.setTextOrHide(partialBinding.message)
        this.binding.leadingImage.loadImage(partialBinding.startIcon)
        bindEndModel(partialBinding.endViewModel, partialBinding.isEnabled)
        this.binding.trailingImage.isVisible = partialBinding.hasChevron
    }

    /**
     * View holder layout type variant.
     */
    enum class Layout(@LayoutRes val id: Int) {
        /**
         * Default cell layout.
         */
        DEFAULT(CellLayouts.listViewTwo),
    }
}
