/*
 * Describes one check-box row in a list. It creates the holder for the chosen layout and binds the
 * title and checked state. When the user toggles the box, it passes the item it stands for and the
 * new state to onChecked.
 */
package com.velvomex.designcomponents.cells.model

import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CheckBoxButtonViewHolder
import com.velvomex.uicore.viewmodel.Checkable
import java.util.Objects

class CheckBoxButtonModel<T>(
    layout: CheckBoxButtonViewHolder.Layout = CheckBoxButtonViewHolder.Layout.DEFAULT,
    private val item: T, private val title: CharSequence,
    override var isChecked: Boolean = false, private val onChecked: ((T, Boolean) -> Unit)? = null
) : Cell<CheckBoxButtonViewHolder>(layout.id), Checkable {

    override fun onBind(holder: CheckBoxButtonViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun createHolder(view: android.view.View): CheckBoxButtonViewHolder {
        return CheckBoxButtonViewHolder(view)
    }

    /**
     * The callback is left out of the hash, so two models that differ only in onChecked count as
     * the same content.
     */
    override fun getContentHash(): Int {
        return Objects.hash(item, title, isChecked)
    }

    fun bindHolder(holder: CheckBoxButtonViewHolder, position: Int) {
        // A new listener is handed over on every bind, so a toggle is always reported with this
        // model's item.
        holder.bindCheckBox(title, isChecked) { isChecked ->
            notifyCheckedChanged(isChecked)
        }
    }

    private fun notifyCheckedChanged(isChecked: Boolean) {
        onChecked?.invoke(item, isChecked)
    }
}
