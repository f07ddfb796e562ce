/*
 * Describes one dispute row in a recycler list. It holds already formatted texts, an optional icon
 * resource and a click callback, and it pushes them into its view holder on bind.
 */
package com.velvomex.features.disputes.ui.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.disputes.domain.DisputeId
import com.velvomex.features.disputes.ui.cell.viewholder.DisputeOverviewViewHolder

class DisputeOverviewCell(
    layout: DisputeOverviewViewHolder.Layouts = DisputeOverviewViewHolder.Layouts.DEFAULT,
    private val disputeId: DisputeId,
    private val categoryName: CharSequence,
    private val subtitle: CharSequence?,
    private val amount: CharSequence,
    private val reason: CharSequence,
    private val dateText: CharSequence?,
    private val iconRes: Int?,
    private val disputeClickListener: () -> Unit,
) : Cell<DisputeOverviewViewHolder>(layout.layoutId) {

    override fun createHolder(view: View): DisputeOverviewViewHolder = DisputeOverviewViewHolder(view)

    override fun onBind(holder: DisputeOverviewViewHolder, position: Int) {
        // The holder takes dateText before amount, which differs from the constructor's order, so
        // keep the argument positions aligned when editing.
        holder.bind(categoryName, subtitle, dateText, amount, reason, iconRes, disputeClickListener)
    }
}
