/*
 * A list cell that plays one animation resource; the id of the chosen layout selects the view to
 * inflate, and createHolder wraps that view in the Lottie holder.
 */
package com.velvomex.referral.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.ui.viewholder.ReferralLottieViewHolder

class ReferralLottieItem(
    private val layout: ReferralLottieViewHolder.Layout = ReferralLottieViewHolder.Layout.DEFAULT,
    private val mediaResource: IconResource.AnimationResource
) : Cell<ReferralLottieViewHolder>(layout.id) {

    override fun onBind(holder: ReferralLottieViewHolder, position: Int) =
        with(holder) {
            // Playback is requested on every bind, including a rebind of a recycled holder.
            playLottie(mediaResource)
        }

    override fun createHolder(view: View): ReferralLottieViewHolder {
        return ReferralLottieViewHolder(view)
    }
}
