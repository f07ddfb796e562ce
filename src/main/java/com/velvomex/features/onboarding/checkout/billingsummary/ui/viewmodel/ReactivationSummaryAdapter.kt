/*
 * Wraps one fixed set of reactivation values as a list cell, built and bound through
 * ReactivationSummaryViewHolder. The position passed in is ignored.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.ReactivationSummaryViewHolder

/**
 * The defaulted layout comes first, so callers that rely on it must pass the other arguments by
 * name.
 */
class ReactivationSummaryAdapter(
    private val layout: ReactivationSummaryViewHolder.Layouts = ReactivationSummaryViewHolder.Layouts.DEFAULT,
    private val planName: String,
    private val totalAmount: String,
    private val totalFrequency: String
) : Cell<ReactivationSummaryViewHolder>(layout.layoutId) {

    fun bindHolder(holder: ReactivationSummaryViewHolder, position: Int) {
        holder.bind(planName, totalAmount, totalFrequency)
    }

    override fun createHolder(view: View) = ReactivationSummaryViewHolder(view)

    override fun onBind(holder: ReactivationSummaryViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
