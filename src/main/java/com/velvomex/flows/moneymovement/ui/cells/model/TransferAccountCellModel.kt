/*
 * Cell model for a transfer account row. The title and both callbacks are fixed, while the
 * subtitle, optional icon and optional error message sit in a public mutable PartialBinding that
 * onPartialBind resends and getContentHash hashes.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.moneymovement.ui.cells.holder.TransferAccountCellViewHolder

class TransferAccountCellModel(
    layout: TransferAccountCellViewHolder.Layouts = TransferAccountCellViewHolder.Layouts.DEFAULT,
    private val title: String,
    subtitle: CharSequence,
    icon: IconResource?,
    errorMessage: String?,
    private val clickListener: () -> Unit,
    private val onSecondaryClick: (() -> Unit)?
) : Cell<TransferAccountCellViewHolder>(layout.id, true) {

    val binding = PartialBinding(subtitle, icon, errorMessage)

    override fun onBind(holder: TransferAccountCellViewHolder, position: Int) {
        // onSecondaryClick may be null and is passed on as it is.
        holder.bind(title, binding, clickListener, onSecondaryClick)
    }

    override fun onPartialBind(holder: TransferAccountCellViewHolder, position: Int) {
        holder.bindPartial(binding)
    }

    override fun createHolder(view: View): TransferAccountCellViewHolder = TransferAccountCellViewHolder(view)

    /**
     * The title is left out, so two rows that differ only in title have the same hash.
     */
    override fun getContentHash(): Int {
        return binding.hashCode()
    }

    data class PartialBinding(
        var subtitle: CharSequence,
        var image: IconResource?,
        var errorMessage: String?
    )
}
