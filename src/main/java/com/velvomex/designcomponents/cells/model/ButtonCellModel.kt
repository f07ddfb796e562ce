/*
 * Models a button row whose label and enabled flag live in a mutable PartialBinding. A full bind
 * sends that state with the click callback, a partial bind sends only the state through
 * updateButtonState, and the content hash is taken from the state.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder

class ButtonCellModel(
    layout: ButtonViewHolder.Layout,
    text: CharSequence,
    private val onClick: () -> Unit
) :
    Cell<ButtonViewHolder>(layoutRes = layout.layoutId, partialBind = true) {

    /**
     * Starts enabled; isEnabled is a var on a public property, so outside code can change it,
     * which also changes the hash returned by getContentHash.
     */
    val state = PartialBinding(text, true)

    fun bindCell(holder: ButtonViewHolder, position: Int) {
        holder.bind(state, onClick)
    }

    override fun onBind(holder: ButtonViewHolder, position: Int) = bindCell(holder, position)

    override fun getContentHash(): Int =
        state.hashCode()

    override fun onPartialBind(holder: ButtonViewHolder, position: Int) = bindPartial(holder, position)

    fun bindPartial(holder: ButtonViewHolder, position: Int) {
        holder.updateButtonState(state)
    }

    override fun createHolder(view: View) = ButtonViewHolder(view)

    data class PartialBinding(
        val text: CharSequence,
        var isEnabled: Boolean
    )
}
