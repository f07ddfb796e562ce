/*
 * Wraps one referral contact as a recycler cell whose binding passes the contact and its nullable
 * selected flag to the view holder, with clicks reporting this cell to onContactClick.
 */
package com.velvomex.referral.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.integration.model.ReferralContact
import com.velvomex.referral.ui.viewholder.ReferralContactViewHolder

internal class ReferralContactViewModel(
    layout: ReferralContactViewHolder.Layout,
    val model: ReferralContact,
    private val selected: Boolean?,
    val onContactClick: (ReferralContactViewModel) -> Unit,
) : Cell<ReferralContactViewHolder>(layout.layoutId, true) {

    override fun onBind(
        holder: ReferralContactViewHolder,
        position: Int,
    ) = holder.bind(
        model,
        selected,
    ) {
        onContactClick(this@ReferralContactViewModel)
    }

    /**
     * Equal contacts hash alike, so they get the same item id.
     */
    override fun getItemId() = model.hashCode()

    override fun createHolder(view: View) = ReferralContactViewHolder(view)
}
