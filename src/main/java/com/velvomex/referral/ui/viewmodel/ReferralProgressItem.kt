/*
 * A list cell that shows a fixed integer progress value, inflating the chosen layout, DEFAULT
 * unless given, and wrapping it in the management progress holder.
 */
package com.velvomex.referral.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.referral.ui.viewholder.ReferralManagementProgressViewHolder

/**
 * @property progress progress to display in view holder
 */
class ReferralProgressItem(
    layout: ReferralManagementProgressViewHolder.Layouts =
        ReferralManagementProgressViewHolder.Layouts.DEFAULT,
    private val progress: Int
) : Cell<ReferralManagementProgressViewHolder>(layout.layoutId) {
    override fun onBind(holder: ReferralManagementProgressViewHolder, position: Int) = with(holder) {
        // The stored value goes to the holder unchanged; this cell does not clamp it to any range.
        setProgress(progress)
    }

    override fun createHolder(view: View): ReferralManagementProgressViewHolder {
        return ReferralManagementProgressViewHolder(view)
    }
}
