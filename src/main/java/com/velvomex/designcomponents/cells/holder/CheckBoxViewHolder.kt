package com.velvomex.designcomponents.cells.holder

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.AnyRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CheckBoxRowBinding
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.formfield.util.resolveThemeColor
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CheckBoxRowBinding.bind(itemView)

    /**
     * Executes checked listener set for this cell - if any
     */
    private fun runCheckedListener(
        onCheckedChanged: ((Boolean) -> Unit)?,
        view: CompoundButton,
        checked: Boolean
    ) {
        onCheckedChanged?.invoke(checked)
    }

    private fun updateError(error: CharSequence?) {
        binding.label.setTextOrHide(error)
        // Any non-null error, even an empty one, switches the checkbox to the error tint.
        val tintId = if (error != null) {
            ThemeAttributes.textColorError
        } else {
            ThemeAttributes.textColorDefault
        }
        // A single color is used for all states, including disabled and checked.
        binding.checkBox.buttonTintList =
            ColorStateList.valueOf(itemView.context.resolveThemeColor(tintId))
    }

    /**
     * Sets up the content details tied with the checkbox like label, checked, onChecked etc..
     *
     * @param headerText text to display on checkbox
     * @param error text to display as error, hidden when null
     * @param onCheckChangeListener executed when the checkbox is clicked
     */
    fun setCheckBox(
        headerText: CharSequence,
        error: CharSequence?,
        enabled: Boolean,
        checked: Boolean,
        onCheckChangeListener: ((Boolean) -> Unit)?
    ) {
        binding.checkBox.setTextWithLinks(headerText)
        // Detached before isChecked is set, because setting it on a recycled holder would
        // otherwise call the previous row's listener with a change the user never made.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isEnabled = enabled
        binding.checkBox.isChecked = checked
        // Reattached only after the state is applied. From then on, every change reaches the
        // callback for this row.
        binding.checkBox.setOnCheckedChangeListener { view, checked ->
            runCheckedListener(onCheckChangeListener, view, checked)
        }
        updateError(error)
    }

    /**
     * A partial update changes only the error text and tint. Checked state, enabled state and
     * listener stay as they are.
     */
    fun updateFromBinding(partialBinding: CheckBoxRowModel.PartialBinding) {
        updateError(partialBinding.errorText)
    }

    /**
     * Layouts of the checkbox cell
     */
    interface CheckBoxLayout : CellLayoutProvider

    object CheckBoxDefault : CheckBoxLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.checkBoxCell
    }
}
