/*
 * Models an expandable accordion row. A full bind hands the holder the title, two arrow icons, the
 * nested cell models and a click listener, while a partial bind passes only the icons and the
 * mutable state. Each click flips the state's visibility flag and reports the new value through
 * onToggle, and because the content hash comes from that same state, toggling changes the hash.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.AccordionViewHolderNew
import com.velvomex.theme.assets.DrawableResources

class AccordionCellModel(
    layout: AccordionViewHolderNew.Layouts = AccordionViewHolderNew.Layouts.DEFAULT,
    private val text: CharSequence,
    private val iconRes: Int = DrawableResources.defaultIconRes,
    private val styleRes: Int = DrawableResources.defaultStyleRes,
    private val cellModels: List<Cell<*>>,
    contentVisible: Boolean = false,
    private val onToggle: (Boolean) -> Unit = { onDefaultChange(it) }
) : Cell<AccordionViewHolderNew>(layoutRes = layout.layoutId, partialBind = true) {

    // Flips the flag before calling onToggle so the callback receives the new value; from a closed
    // state, false becomes true and onToggle(true) runs.
    private fun toggleContentVisibility() {
        state.isContentVisible = !state.isContentVisible
        onToggle(state.isContentVisible)
    }

    fun bindCell(holder: AccordionViewHolderNew, position: Int) {
        holder.bind(
            text = text,
            arrowClosed = iconRes,
            arrowOpen = styleRes,
            cellModels = cellModels,
            accordionOpen = state.isContentVisible,
            listener = { toggleContentVisibility() }
        )
    }

    override fun createHolder(view: View) = AccordionViewHolderNew(view)

    // Holds the visibility flag plus the text; as a data class its hashCode covers both fields, so
    // PartialBinding(false, t) and PartialBinding(true, t) hash differently.
    private val state: PartialBinding = PartialBinding(contentVisible, text)

    companion object {
        // Default listener: ignores visibility changes.
        private fun onDefaultChange(
            value: Boolean
        ) {
        }
    }

    override fun onBind(holder: AccordionViewHolderNew, position: Int) = bindCell(holder, position)

    fun bindPartial(holder: AccordionViewHolderNew, position: Int) {
        holder.bindPartial(iconRes, styleRes, state)
    }

    override fun onPartialBind(holder: AccordionViewHolderNew, position: Int) = bindPartial(holder, position)

    override fun getContentHash(): Int =
        state.hashCode()

    data class PartialBinding(
        var isContentVisible: Boolean,
        val text: CharSequence
    )
}
