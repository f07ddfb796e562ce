/*
 * Describes one transfer detail row for a recycler list. It carries a title and a message, takes
 * its layout from the holder's Layouts enum, creates the matching holder, and pushes both texts
 * into that holder on bind.
 */
package com.velvomex.features.autostash.managestrategy.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.managestrategy.ui.viewholder.StrategyTransferDetailViewHolder

class StrategyTransferDetailItem(
    layout: StrategyTransferDetailViewHolder.Layouts = StrategyTransferDetailViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    private val message: CharSequence
) : Cell<StrategyTransferDetailViewHolder>(
    layoutRes = layout.layoutId
) {
    /**
     * Delegates to bindTransferDetails, which writes the same title and message whatever the
     * position.
     */
    override fun onBind(holder: StrategyTransferDetailViewHolder, position: Int) =
        bindTransferDetails(holder, position)

    fun bindTransferDetails(holder: StrategyTransferDetailViewHolder, position: Int) {
        holder.bind(title, message)
    }

    override fun createHolder(view: View): StrategyTransferDetailViewHolder = StrategyTransferDetailViewHolder(view)
}
