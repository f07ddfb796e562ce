/*
 * Describes a titled checkbox row that carries an arbitrary value. A full bind shows the title and
 * the checked flag. Each change from the holder goes to the optional callback together with that
 * value.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CheckBoxButtonViewHolder
import com.velvomex.uicore.viewmodel.Checkable
import java.util.Objects

class CheckBoxButtonViewModel(
    layout: CheckBoxButtonViewHolder.Layout = CheckBoxButtonViewHolder.Layout.DEFAULT,
    val value: Any?,
    private val title: CharSequence,
    checked: Boolean = false,
    private val onCheckedChange: ((value: Any?, isChecked: Boolean) -> Unit)? = null
) : Cell<CheckBoxButtonViewHolder>(layout.id), Checkable {

    override var isChecked: Boolean = checked

    override fun createHolder(view: View): CheckBoxButtonViewHolder {
        return CheckBoxButtonViewHolder(view)
    }

    /**
     * Value, title and checked flag are hashed together, so toggling isChecked gives a different
     * content hash.
     */
    override fun getContentHash(): Int = Objects.hash(value, title, isChecked)

    override fun onBind(holder: CheckBoxButtonViewHolder, position: Int) {
        holder.bindCheckBox(title, isChecked) {
            // Only the value and the new state are passed on here; isChecked is changed solely
            // through its setter from outside.
            onCheckedChange?.invoke(value, it)
        }
    }
}
