/*
 * Wraps one referral contact model, a nullable invited flag and a callback into a list cell.
 */
package com.velvomex.referral.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.integration.model.ReferralContactModel
import com.velvomex.referral.ui.viewholder.ReferralContactViewHolder

/**
 * Referral contact item
 *
 * @property model contact model
 * @property listener callback
 */
class ReferralContactItem(
    layout: ReferralContactViewHolder.Layout,
    val model: ReferralContactModel,
    private val isInvited: Boolean?,
    private val listener: (ReferralContactItem) -> Unit
) : Cell<ReferralContactViewHolder>(layout.layoutId, true) {

    override fun createHolder(view: View): ReferralContactViewHolder {
        return ReferralContactViewHolder(view)
    }

    override fun onBind(holder: ReferralContactViewHolder, position: Int) = with(holder) {
        // The holder gets a no-argument lambda that passes this whole item, not just the model, to
        // the listener.
        bind(model, isInvited) { listener(this@ReferralContactItem) }
    }

    /**
     * The content hash depends only on the model; isInvited and the listener do not change it.
     */
    override fun getContentHash(): Int {
        return model.hashCode()
    }
}
