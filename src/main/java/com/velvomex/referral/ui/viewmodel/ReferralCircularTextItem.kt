/*
 * A list cell that shows one fixed piece of text, inflated from the layout id of the chosen
 * layout, which is DEFAULT unless another is given.
 */
package com.velvomex.referral.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.ui.viewholder.ReferralCircularTextViewHolder

class ReferralCircularTextItem(
    layout: ReferralCircularTextViewHolder.Layouts = ReferralCircularTextViewHolder.Layouts.DEFAULT,
    private val text: CharSequence
) : Cell<ReferralCircularTextViewHolder>(layout.layoutId) {
    /**
     * Each bind pushes the same stored text into the holder, so a recycled holder shows this
     * item's text again.
     */
    override fun onBind(holder: ReferralCircularTextViewHolder, position: Int) = with(holder) {
        bindText(text)
    }

    override fun createHolder(view: View): ReferralCircularTextViewHolder {
        return ReferralCircularTextViewHolder(view)
    }
}
