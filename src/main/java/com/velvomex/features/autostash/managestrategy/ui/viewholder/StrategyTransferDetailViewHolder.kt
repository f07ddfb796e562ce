/*
 * Binds one row of transfer detail text into a recycled item view.
 */
package com.velvomex.features.autostash.managestrategy.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.autostash.LayoutIds
import com.velvomex.features.autostash.databinding.AutostashTextBinding

class StrategyTransferDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = AutostashTextBinding.bind(itemView)

    /**
     * DEFAULT is the only layout offered for this holder.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.strategyTransferDetail)
    }

    /**
     * The values cross over: the title fills secondaryText and the message fills primaryText.
     */
    fun bind(title: CharSequence, message: CharSequence) {
        binding.secondaryText.text = title
        binding.primaryText.text = message
    }
}
