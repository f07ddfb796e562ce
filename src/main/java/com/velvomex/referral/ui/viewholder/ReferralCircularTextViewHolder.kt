/*
 * Shows one piece of text in a RecyclerView row: Layouts.DEFAULT names the layout to inflate, and
 * bindText writes the given text into the bound infoText view.
 */
package com.velvomex.referral.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.referral.ReferralLayoutIds
import com.velvomex.referral.databinding.ReferralTextBinding

class ReferralCircularTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(val layoutId: Int) {
        DEFAULT(ReferralLayoutIds.textLayout)
    }

    private val binding = ReferralTextBinding.bind(itemView)

    fun bindText(text: CharSequence) {
        binding.infoText.text = text
    }
}
