/*
 * Shows the schedule amount as underlined currency text, with the chosen frequency's label below
 * it. Clicks on either text go back to the caller. bind does the full setup. bindFrequency
 * refreshes only the two texts, so it can be called alone to update values without attaching the
 * listeners again. The frequency label is found by matching partialBinding.frequency against the
 * given list.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewholder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.autostash.shared.DimenIds
import com.velvomex.features.autostash.shared.databinding.TitleSectionBinding
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleAmountControlsItem
import com.velvomex.utils.formatCurrency as formatCurrencyWithDigits
class SetScheduleAmountControlsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = TitleSectionBinding.bind(itemView)
    fun bind(
        frequencies: List<SetScheduleFrequencySpinnerModel>,
        partialBinding: SetScheduleAmountControlsItem.AmountFrequencyState,
        digits : Int,
        onAmountClick: () -> Unit,
        showFrequencySelector: () -> Unit,
    ) {
        bindFrequency(frequencies, partialBinding, digits)
        // find returns null when no entry matches, so the subtitle text is then set to null.
        val frequency = frequencies.find { it.frequency == partialBinding.frequency }
        with(binding) {
            titleText.setOnClickListener { onAmountClick() }
            subtitleText.text = frequency?.formattedFrequency
            subtitleText.setOnClickListener { showFrequencySelector() }
        }
    }

    fun bindFrequency(
        frequencies: List<SetScheduleFrequencySpinnerModel>,
        partialBinding: SetScheduleAmountControlsItem.AmountFrequencyState,
        digits : Int
    ) {
        val frequency = frequencies.find { it.frequency == partialBinding.frequency }
        with(binding) {
            // The amount is formatted again on each call from partialBinding.amount with the
            // caller's digits value.
            titleText.text = partialBinding.amount.formatCurrencyWithDigits(digits)
            // This assignment adds underline to the existing flags, rather than replacing the
            // whole flag set with underline only.
            titleText.paintFlags = titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            subtitleText.text = frequency?.formattedFrequency
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(DimenIds.dimenId01)
    }
}
