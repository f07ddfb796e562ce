/*
 * Binds one receipt row that pairs a schedule summary with optional strategy details and a total.
 * The schedule title is assigned directly. The other seven values, several of them nullable, are
 * each handed to the uicore gone extension on their own text view. The total budget view is the
 * only one that gets click handling.
 */
package com.velvomex.features.autostash.home.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.autostash.AutostashLayouts
import com.velvomex.features.autostash.databinding.StrategyReceiptBinding
import com.velvomex.uicore.extensions.gone

class StrategyReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = StrategyReceiptBinding.bind(itemView)

    fun bind(
        setScheduleTitle: String,
        setScheduleMessage: String,
        setScheduleBudget: String,
        setScheduleDate: String?,
        strategyTitle: String?,
        strategyMessage: String?,
        strategyBudget: String?,
        totalBudget: CharSequence,
        clickListener: () -> Unit,
    ) {
        binding.setScheduleTitleTextView.text = setScheduleTitle
        binding.setScheduleMessageTextView.gone(setScheduleMessage)
        binding.setScheduleBudgetTextView.gone(setScheduleBudget)
        binding.setScheduleDateTextView.gone(setScheduleDate)
        binding.strategyTitleTextView.gone(strategyTitle)
        binding.strategyMessageTextView.gone(strategyMessage)
        binding.strategyBudgetTextView.gone(strategyBudget)
        binding.totalBudgetTextView.gone(totalBudget)
        // The listener is set again on every bind, so a recycled holder replaces the previous
        // row's callback instead of keeping it.
        binding.totalBudgetTextView.setOnClickListener { clickListener() }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(AutostashLayouts.strategyReceipt),
    }
}
