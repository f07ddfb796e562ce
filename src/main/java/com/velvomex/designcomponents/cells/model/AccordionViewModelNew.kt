/*
 * Describes an expandable accordion row for a recycler list. Whether the content is shown lives in
 * a small mutable state object. That object goes to the holder on partial binds, and its flag goes
 * to the holder on full binds. Each toggle from the holder updates the state and is reported to
 * the caller.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.AccordionViewHolderNew
import com.velvomex.theme.assets.ThemeAssets

class AccordionViewModelNew(
    layout: AccordionViewHolderNew.Layouts = AccordionViewHolderNew.Layouts.DEFAULT,
    private val text: CharSequence,
    private val topMargin: Int = ThemeAssets.defaultTopMargin,
    private val bottomMargin: Int = ThemeAssets.defaultBottomMargin,
    private val cellModels: List<RecyclerCell>,
    expanded: Boolean = false,
    private val listener: (Boolean) -> Unit = {},
) : Cell<AccordionViewHolderNew>(layout.layoutId, true) {

    var state = PartialBinding(
        isContentVisible = expanded,
        text = text
    )
        private set

    // Only the text and the visibility flag feed the hash, so changing the margins or the nested
    // cell models alone leaves it unchanged.
    override fun getContentHash(): Int = state.hashCode()

    override fun onPartialBind(holder: AccordionViewHolderNew, position: Int) {
        holder.bindMargins(topMargin, bottomMargin, state)
    }

    override fun onBind(holder: AccordionViewHolderNew, position: Int) {
        holder.bind(text, topMargin, bottomMargin, cellModels, state.isContentVisible) {
            // The flag is flipped before notifying, so the listener gets the new value: a
            // collapsed row (false) reports true on the first tap.
            state.isContentVisible = !state.isContentVisible
            listener.invoke(state.isContentVisible)
        }
    }

    override fun createHolder(view: View): AccordionViewHolderNew {
        return AccordionViewHolderNew(view)
    }

    data class PartialBinding(
        var isContentVisible: Boolean,
        var text: CharSequence
    )
}
