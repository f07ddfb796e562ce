/*
 * Describes a button cell with partial binding, where the full bind sets text and listener and the
 * partial bind updates only the text.
 */
package com.velvomex.productaddon.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.productaddon.ui.viewholder.AddOnButtonViewHolder

class AddOnButtonModel(
    layout: AddOnButtonViewHolder.Layout,
    text: CharSequence,
    private val listener: () -> Unit
) : Cell<AddOnButtonViewHolder>(layout.layoutId, partialBind = true) {

    data class PartialBinding(
        val text: CharSequence
    )

    private var partialBinding = PartialBinding(text)

    override fun onBind(holder: AddOnButtonViewHolder, position: Int) {
        holder.bind(partialBinding, listener)
    }

    /**
     * The hash comes from the PartialBinding data class, so it reflects the text alone; a
     * different listener does not change it.
     */
    override fun getContentHash(): Int {
        return partialBinding.hashCode()
    }

    override fun onPartialBind(holder: AddOnButtonViewHolder, position: Int) {
        holder.bindText(partialBinding)
    }

    override fun createHolder(view: View): AddOnButtonViewHolder {
        return AddOnButtonViewHolder(view)
    }
}
