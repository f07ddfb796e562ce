/*
 * A checkable list cell for one card replacement reason: a full bind draws the header with the
 * current checked flag and wires taps to pass this cell to the listener, while a partial bind
 * hands only the PartialBinding to the holder. The checked flag lives only in that PartialBinding,
 * so the isChecked property, both bind paths and the content hash all read the same object.
 */
package com.velvomex.features.checking.cardreplacement.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.cardreplacement.ui.viewholder.ReplacementReasonViewHolder
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.uicore.viewmodel.Checkable

class ReplacementReasonViewModel(
    layout: ReplacementReasonViewHolder.Layout,
    val reason: PaymentInstrumentReplacementReason,
    private val header: String,
    isChecked: Boolean,
    private val listener: (ReplacementReasonViewModel) -> Unit
) : Cell<ReplacementReasonViewHolder>(layout.id, true), Checkable {

    private val state = PartialBinding(isChecked)

    override fun onBind(holder: ReplacementReasonViewHolder, position: Int) {
        holder.bindReason(header, state.isChecked) { listener(this) }
    }

    override fun onPartialBind(holder: ReplacementReasonViewHolder, position: Int) {
        holder.bindChecked(state)
    }

    override var isChecked: Boolean
        get() = state.isChecked
        set(isChecked) {
        state.isChecked = isChecked
    }

    /**
     * Only the checked flag feeds the hash, so toggling isChecked changes it, while the header and
     * reason do not.
     */
    override fun getContentHash(): Int = state.hashCode()

    override fun createHolder(view: View): ReplacementReasonViewHolder = ReplacementReasonViewHolder(view)

    data class PartialBinding(var isChecked: Boolean)
}
