/*
 * Fills a title-and-description card in a list row and forwards row taps to the supplied callback.
 * Layouts lists the one layout resource this holder is meant for.
 */
package com.velvomex.alnozo.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.CardTextPairBinding

class ProfileMoneyCoachViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CardTextPairBinding.bind(itemView)

    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(LayoutIds.profileMoneyCoach)
    }

    /**
     * Each bind replaces the click listener, so a recycled row calls only the latest callback.
     */
    fun bind(title: String, description: String, clickListener: () -> Unit) {
        binding.titleView.text = title
        binding.subtitleView.text = description
        itemView.setOnClickListener { view ->
            handleClick(clickListener, view)
        }
    }

    private fun handleClick(clickListener: () -> Unit, view: View) {
        clickListener()
    }
}
