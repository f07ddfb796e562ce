/*
 * Shows a progress bar in a RecyclerView row. Layouts.DEFAULT names the layout to inflate, and
 * setProgress forwards the value unchanged to the bound progressBar.
 */
package com.velvomex.referral.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.referral.ReferralLayoutIds
import com.velvomex.referral.databinding.ReferralProgressBinding

class ReferralManagementProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(val layoutId: Int) {
        DEFAULT(ReferralLayoutIds.progressLayout)
    }

    private val binding = ReferralProgressBinding.bind(itemView)

    fun setProgress(progress: Int) {
        binding.progressBar.setProgress(progress)
    }
}
