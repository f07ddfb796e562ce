/*
 * Binds a single button cell for any of the layout variants. bind applies the text and enabled
 * state through updateButtonState and then sets the click listener. updateButtonState on its own
 * serves partial updates and keeps the listener from the last full bind.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.MaterialButtonBinding
import com.velvomex.designcomponents.cells.model.ButtonCellModel

public class ButtonViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public enum class Layout(@LayoutRes val layoutId: Int) {
        PRIMARY_LARGE_BUTTON(CellLayouts.primaryLargeButton),
        PRIMARY_SMALL_BUTTON(CellLayouts.primarySmallButton),
        PRIMARY_LARGE_ACTION_BUTTON(CellLayouts.primaryLargeActionButton),
        PRIMARY_MEDIUM_ACTION_BUTTON(CellLayouts.primaryMediumActionButton),
        PRIMARY_SMALL_ACTION_BUTTON(CellLayouts.primarySmallActionButton),
        SECONDARY_MEDIUM_ACTION_BUTTON(CellLayouts.secondaryMediumActionButton),
        SECONDARY_SMALL_BUTTON(CellLayouts.secondarySmallButton),
        TERTIARY_BUTTON(CellLayouts.tertiaryButton),
        TERTIARY_ACTION_BUTTON(CellLayouts.tertiaryActionButton),
    }

    private val binding = MaterialButtonBinding.bind(itemView)

    public fun bind(
        partialBinding: ButtonCellModel.PartialBinding,
        clickListener: () -> Unit,
    ) {
        updateButtonState(partialBinding)

        binding.button.setOnClickListener {
            clickListener()
        }
    }

    /**
     * Only the text and enabled state change here. A disabled button does not deliver clicks, so
     * clickListener stays silent until isEnabled is true again.
     */
    public fun updateButtonState(partialBinding: ButtonCellModel.PartialBinding) {
        binding.button.text = partialBinding.text
        binding.button.isEnabled = partialBinding.isEnabled
    }
}
