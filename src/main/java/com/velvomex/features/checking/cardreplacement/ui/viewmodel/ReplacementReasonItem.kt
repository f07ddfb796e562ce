/*
 * Wraps one replacement reason as a list cell whose checked state lives in a mutable
 * PartialBinding. onBind gives the holder the header, the current checked flag and a listener that
 * reports this item, and onPartialBind sends only the flag. setChecked changes the PartialBinding
 * in place, so the next bind of either kind shows the new state.
 */
package com.velvomex.features.checking.cardreplacement.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.cardreplacement.ui.viewholder.ReplacementReasonViewHolder
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.ui.core.viewmodel.CheckableModel

class ReplacementReasonItem(
    layout: ReplacementReasonViewHolder.Layout,
    val reason: PaymentInstrumentReplacementReason,
    private val header: String,
    checked: Boolean,
    private val listener: (ReplacementReasonItem) -> Unit,
) : Cell<ReplacementReasonViewHolder>(
        layoutRes = layout.id,
        partialBind = true,
    ),
    CheckableModel {

    /**
     * Equality and the hash look only at the checked flag, so two instances with the same flag are
     * treated as equal.
     */
    class PartialBinding(private var checked: Boolean) {
        var isChecked: Boolean
            set(value) = let { checked = value }
            get() = checked

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PartialBinding) return false

            return checked == other.checked
        }

        override fun hashCode(): Int {
            return checked.hashCode()
        }

        override fun toString(): String {
            return "PartialBinding(isChecked=$checked)"
        }
    }

    override fun createHolder(view: View): ReplacementReasonViewHolder {
        return ReplacementReasonViewHolder(view)
    }

    private var partialBinding = PartialBinding(checked)

    override fun onBind(
        holder: ReplacementReasonViewHolder,
        position: Int,
    ) {
        holder
            .bind(
                header = header,
                checked = partialBinding.isChecked,
                listener = { listener(this@ReplacementReasonItem) },
            )
    }

    override fun onPartialBind(
        holder: ReplacementReasonViewHolder,
        position: Int,
    ) {
        holder.applyPartialBinding(partialBinding)
    }

    /**
     * Only the checked flag feeds this hash, so a change to header or reason alone leaves it the
     * same; by Boolean hashing, true gives 1231 and false gives 1237.
     */
    override fun getContentHash(): Int {
        return partialBinding.hashCode()
    }

    override fun isChecked(): Boolean {
        return partialBinding.isChecked
    }

    override fun setChecked(checked: Boolean) {
        partialBinding.isChecked = checked
    }
}
