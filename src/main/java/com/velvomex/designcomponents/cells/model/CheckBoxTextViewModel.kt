/*
 * Describes a checkbox row with header text and optional error text. A full bind sets the text,
 * error, enabled and checked state. A partial bind passes only the error-text binding object. The
 * content hash combines that object with the checked flag.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CheckBoxTextViewHolder
import com.velvomex.uicore.viewmodel.Checkable
import java.util.Objects

class CheckBoxTextViewModel(
    private val layout: CheckBoxTextViewHolder.Layout2 = CheckBoxTextViewHolder.DEFAULT,
    private val headerText: CharSequence,
    private val errorText: CharSequence? = null,
    private val isEnabled: Boolean = true,
    checked: Boolean = false,
    val onCheckedChange: ((Boolean) -> Unit)? = null,
) : Cell<CheckBoxTextViewHolder>(layout.layoutId), Checkable {
    /**
     * Built once from the constructor's errorText; because its field is a var, changing it later
     * changes both the hash and what a partial bind shows.
     */
    val binding = PartialBinding(errorText)
    override var isChecked = checked
    override fun createHolder(view: View): CheckBoxTextViewHolder {
        return CheckBoxTextViewHolder(view)
    }

    /**
     * The header text and enabled state are not hashed, so two models that differ only in
     * headerText hash the same.
     */
    override fun getContentHash(): Int {
        return Objects.hash(
            binding.hashCode(), isChecked.hashCode()
        )
    }

    override fun onPartialBind(holder: CheckBoxTextViewHolder, position: Int) {
        holder.bindBinding(binding = binding)
    }

    override fun onBind(holder: CheckBoxTextViewHolder, position: Int) {
        holder.bind(
            text = headerText,
            errorText = errorText,
            isEnabled = isEnabled,
            isChecked = isChecked,
            onCheckedChanged = onCheckedChange?.let {
                { checked: Boolean ->
                    isChecked = checked
                    // The new state is stored before calling back, so the hash already reflects it
                    // when onCheckedChange runs. Without onCheckedChange the holder receives null
                    // and no wrapper is made.
                    onCheckedChange?.invoke(isChecked)
                }
            }
        )
    }

    /**
     * Mutable holder for the part that partial binds refresh.
     */
    data class PartialBinding(var errorText: CharSequence?)
}
