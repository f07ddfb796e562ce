/*
 * A cell that holds the alert card's texts and click handler and hands them to
 * FundingSourceAlertViewHolder.bind on each bind. Its layout comes from the Layouts enum.
 */
package com.velvomex.features.autostash.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.setschedule.ui.viewholder.FundingSourceAlertViewHolder

class FundingSourceAlertViewModel(
    layout: FundingSourceAlertViewHolder.Layouts = FundingSourceAlertViewHolder.Layouts.DEFAULT,
    private val header: CharSequence,
    private val message: CharSequence,
    private val cta: CharSequence,
    private val clickListener: () -> Unit,
) : Cell<FundingSourceAlertViewHolder>(layout.layoutId) {

    /**
     * Position is ignored. All fields are fixed at construction, so every bind gives the same
     * result.
     */
    override fun onBind(holder: FundingSourceAlertViewHolder, position: Int) = with(holder) {
        bind(header, message, cta, clickListener)
    }

    override fun createHolder(view: View): FundingSourceAlertViewHolder {
        return FundingSourceAlertViewHolder(view)
    }
}
