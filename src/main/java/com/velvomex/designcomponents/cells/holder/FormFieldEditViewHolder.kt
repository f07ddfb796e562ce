/*
 * Binds an editable form field cell. bindFormField resets the field, applies the state through
 * bindPartial, then wires watchers, input type, label, icon, focus, editor action, end button and
 * click handling, and sets the text last. bindPartial can run on its own to update visibility,
 * enabled state, value, error and assistive text without rewiring listeners. EndButton pairs an
 * end icon with an action that receives this holder.
 */
package com.velvomex.designcomponents.cells.holder

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.FormFieldCellBinding
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setTextOrHide

class FormFieldEditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = FormFieldCellBinding.bind(itemView)

    fun bindFormField(
        partialBinding: FormFieldEditViewModel.FormFieldState,
        title: CharSequence?,
        label: String,
        textWatchers: List<TextWatcher>?,
        imeOptions: Int?,
        listener: TextView.OnEditorActionListener?,
        onFocus: (() -> Unit)?,
        endButton: EndButton,
        leftIcon: Drawable?,
        type: FormFieldInputType,
        isFormFocusable: Boolean,
        fieldClick: (() -> Unit)?
    ) {
        // Resetting first clears what a recycled holder kept from its previous item before the new
        // settings are applied.
        binding.formField.reset()
        bindPartial(partialBinding)
        binding.formField.apply {
            setTextChangeListeners(textWatchers)
            setFormFieldAttributes(type)
            binding.label.setTextOrHide(title)
            setLabel(label)
            setLeftIcon(leftIcon)
            // The callback runs only when focus is gained, not when it is lost.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onFocus?.invoke()
                }
            }
            setEditorActionListener(listener)
            setImeOptions(imeOptions)
            // The end button's action receives this holder so it can reach the form field, as
            // CLEAN does to clear the text.
            setEndButton(endButton.drawableId) { endButton.listener?.invoke(this@FormFieldEditViewHolder) }
            setFormFocusable(isFormFocusable)
            setFormFieldOnClick {
                fieldClick?.invoke()
            }

            setText(partialBinding.getText())
        }
    }

    fun bindPartial(
        partialBinding: FormFieldEditViewModel.FormFieldState
    ) {
        // Destructuring is by position, so the order of these six names must match the order of
        // FormFieldState's components.
        val (
            value, isVisible, isEnabled, errorMessage, focusOnError, assistiveText
        ) = partialBinding

        // set text and visibility
        itemView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.formField.setFieldEnabled(isEnabled)
        binding.formField.updateValue(value)
        // error if provided
        val hasErrorMessage = (errorMessage?.length ?: 0) > 0
        if (hasErrorMessage) {
            binding.formField.setAssistiveText(assistiveText)
            binding.formField.setErrorWithIcon(errorMessage)
        } else {
            binding.formField.clearError()
            binding.formField.setAssistiveText(assistiveText)
        }

        // Focus is requested whenever focusOnError is true, with or without an error message.
        if (focusOnError) binding.formField.requestFocus()
    }

    /**
     * Both entries use the same layout resource.
     */
    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.formFieldEdit),
        LIGHT(CellLayouts.formFieldEdit)
    }

    enum class EndButton(
        val drawableId: Int,
        val listener: ((FormFieldEditViewHolder) -> Unit)?
    ) {
        /**
         * NONE carries -1 as its drawable id and no action, so its button click does nothing.
         */
        NONE(-1, null),
        CLEAN(DrawableResources.iconClear, { it.binding.formField.setText(null) })
    }
}
