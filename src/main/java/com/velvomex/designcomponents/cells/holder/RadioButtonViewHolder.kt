/*
 * Binds a radio-button row from a partial model, writes the user's choice back into that model and
 * then notifies the caller. The title's bottom constraint is rebuilt on each bind, and the row
 * takes taps only when a callback is given.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellRadioBinding
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.utils.applyDuplicateParentState
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder that shows a radio button with a header and an optional body.
 */
class RadioButtonViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    enum class Layouts(val layoutId: Int) {
        DEFAULT(layoutId = CellLayouts.cellLayoutLowerD0),
        LEFT_RADIO(layoutId = CellLayouts.cellLayoutLowerE0),
        LEFT_RADIO_BODY(layoutId = CellLayouts.cellLayoutLowerF0),
        ADDRESS(layoutId = CellLayouts.cellLayoutLowerC0),
    }

    private val binding = CellRadioBinding.bind(itemView)

    fun bind(
        partialBinding: RadioButtonCellModel.PartialBinding,
        stateChangeCallback: (() -> Unit)?,
    ) {
        // Destructuring goes by position, so reordering the model's properties would silently swap
        // these values.
        val (checked, isEnabled, header, description) = partialBinding

        itemView.applyDuplicateParentState()

        // The listener is detached before the checked state is set, so the model value does not
        // fire the previous bind's listener.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.isChecked = checked
        binding.radioButton.isEnabled = isEnabled

        binding.titleText.setLabel(header, description != null)
        binding.descriptionText.setTextOrHide(description)

        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            (itemView.parent as? FrameLayout)?.isSelected = isChecked
            // Writes into the bound model, and a later bind reads this value back.
            partialBinding.isChecked = isChecked
            // The callback is posted rather than called directly, so it runs after this check
            // change has finished being handled.
            itemView.post {
                stateChangeCallback?.invoke()
            }
        }

        // Tapping the row can only check the button, never uncheck it.
        binding.root.setOnClickListener { binding.radioButton.isChecked = true }

        binding.root.isEnabled = isEnabled
        // Without a callback, neither the button nor the row accepts taps.
        binding.radioButton.isClickable = stateChangeCallback != null
        binding.root.isClickable = stateChangeCallback != null
    }

    private fun TextView.setLabel(text: CharSequence?, hasDescription: Boolean) {
        this.text = text
        // Clones the root's current constraints and rewrites the title's bottom in either branch,
        // so a recycled row never keeps the other case's constraint.
        ConstraintSet()
            .apply {
                clone(binding.root)
                if (hasDescription) {
                    clear(binding.titleText.id, ConstraintSet.BOTTOM)
                } else {
                    connect(binding.titleText.id, ConstraintSet.BOTTOM, binding.radioButton.id, ConstraintSet.BOTTOM)
                }
            }
            .also { it.applyTo(binding.root) }
    }
}
