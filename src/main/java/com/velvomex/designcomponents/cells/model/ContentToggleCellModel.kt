/*
 * Models a collapsible group row. A full bind passes the caption, the collapsed and expanded
 * icons, the nested cell models, an optional title and the current expanded flag to
 * CellGroupViewHolder, while a partial bind passes only the icons and the state. Each click flips
 * the flag and reports it through onToggle, and the content hash reflects only that flag.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.CellGroupViewHolder
import com.velvomex.theme.assets.DrawableResources

class ContentToggleCellModel(
    layout: CellGroupViewHolder.CellGroupLayout = CellGroupViewHolder.CellGroupDefault,
    private val text: CharSequence,
    private val iconRes: Int = DrawableResources.defaultIconRes,
    private val styleRes: Int = DrawableResources.defaultStyleRes,
    private val cellModels: List<Cell<*>>,
    private val contentDescription: CharSequence? = null,
    contentVisible: Boolean = false,
    private val onToggle: (Boolean) -> Unit = { onDefaultChange(it) }
) : Cell<CellGroupViewHolder>(layoutRes = layout.layoutRes, partialBind = true) {

    // Flips before notifying so onToggle sees the new value; an expanded group goes from true to
    // false and onToggle(false) runs.
    private fun toggleContentVisibility() {
        state.isContentVisible = !state.isContentVisible
        onToggle(state.isContentVisible)
    }

    fun bindCell(holder: CellGroupViewHolder, position: Int) {
        holder.setCaptionAndCells(
            text = text,
            collapsed = iconRes,
            expanded = styleRes,
            cellModels = cellModels,
            title = contentDescription,
            initialExpanded = state.isContentVisible,
            listener = { toggleContentVisibility() }
        )
    }

    override fun onBind(holder: CellGroupViewHolder, position: Int) = bindCell(holder, position)

    override fun createHolder(view: View) = CellGroupViewHolder(view)

    // Holds only the visibility flag, so its hashCode, and therefore getContentHash, changes when
    // the group opens or closes but not when text or cellModels differ.
    private val state: PartialBinding = PartialBinding(contentVisible)

    companion object {
        // Default listener: ignores visibility changes.
        private fun onDefaultChange(
            value: Boolean
        ) {
        }
    }

    fun bindPartial(holder: CellGroupViewHolder, position: Int) {
        holder.setExpandedFromBinding(iconRes, styleRes, state)
    }

    override fun onPartialBind(holder: CellGroupViewHolder, position: Int) = bindPartial(holder, position)

    override fun getContentHash(): Int =
        state.hashCode()

    data class PartialBinding(
        var isContentVisible: Boolean
    )
}
