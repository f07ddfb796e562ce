/*
 * Models one checkbox row for a recycler list, holding the title, description, optional trailing
 * icon, enabled flag and a mutable checked flag, and it creates and fills a SelectionViewHolder. A
 * full bind pushes all of this content and gives the holder a callback that reports this model to
 * the selection listener. A partial bind pushes only the checked flag. The checked flag is read
 * and written through CheckableModel, and it alone feeds the content hash.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SelectionViewHolder
import com.velvomex.designcomponents.cells.holder.SelectionViewHolder.CheckboxLayout
import com.velvomex.designcomponents.cells.holder.SelectionViewHolder.SelectionDefault
import com.velvomex.ui.core.viewmodel.CheckableModel

class CheckboxCellModel(
    layout: CheckboxLayout = SelectionDefault,
    val payload: Any?,
    private val title: CharSequence,
    private val description: CharSequence,
    private val trailingIconRes: Int? = null,
    private var checked: Boolean,
    val enabled: Boolean = false,
    private val selectionListener: (CheckboxCellModel) -> Unit
) : Cell<SelectionViewHolder>(layout.layoutRes, true), CheckableModel {

    override fun onBind(holder: SelectionViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onPartialBind(
        holder: SelectionViewHolder,
        position: Int
    ) {
        bindCheckedState(holder, position)
    }

    override fun createHolder(view: View) = SelectionViewHolder(view)

    /**
     * Only checked goes into the hash, so a change to the title, description, icon or enabled flag
     * leaves the hash unchanged.
     */
    override fun getContentHash() = checked.hashCode()

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun bindCheckedState(holder: SelectionViewHolder, position: Int) {
        holder.setSelectedState(checked)
    }

    fun bindHolder(holder: SelectionViewHolder, position: Int) {
        holder.setContent(
            title,
            description,
            trailingIconRes,
            checked,
            enabled,
            selectionListener = ::notifySelection
        )
    }

    private fun notifySelection(){
        selectionListener(this)
    }
}
