/*
 * Fills one RecyclerView row for a contribution year: year, contributed and remaining amounts, a
 * yearly-max glossary entry that reports "yearly_max" to the tooltip callback, and a progress bar
 * against the yearly maximum. Both public bind methods run bindContribution first. Each then sets
 * the row click, textSix, the selection look and textEight, so whichever one runs overwrites
 * everything the other left on a recycled holder.
 */
package com.velvomex.features.invest.buy.ui.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.base.resources.StringResources
import com.velvomex.features.invest.buy.BuyLayouts
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.databinding.BuyDetailsBinding
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import java.time.Year

class YearContributionSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  enum class Layout(val layoutId: Int) {
    DEFAULT(BuyLayouts.buyLayoutA)
  }

  private val binding = BuyDetailsBinding.bind(itemView)

  fun bindWithoutSelection(
    contribution: Contribution,
    remainingAmount: Float,
    yearlyMax: Int,
    onTooltipClickListener: (analyticsField: String) -> Unit,
  ) {
    bindContribution(
      contribution, remainingAmount, yearlyMax, onTooltipClickListener
    )

    binding.textSix.visibility = View.VISIBLE
    // Removes a click listener left from an earlier bind of this recycled holder, so this row does
    // not respond to taps.
    itemView.setOnClickListener(null)
    applySelectionState(false)
    // bindDeadline is skipped on this path, so the deadline is hidden here rather than keeping an
    // earlier row's text.
    binding.textEight.visibility = View.GONE
  }

  fun bindWithSelection(
    checked: Boolean,
    contribution: Contribution,
    remainingAmount: Float,
    yearlyMax: Int,
    lastTaxDayFormatted: String,
    onItemClickListener: () -> Unit,
    onTooltipClickListener: (analyticsField: String) -> Unit,
  ) {
    bindContribution(
      contribution, remainingAmount, yearlyMax, onTooltipClickListener
    )

    binding.textSix.visibility = View.GONE
    itemView.setOnClickListener { onItemClickListener() }

    applySelectionState(checked)

    bindDeadline(contribution.year, lastTaxDayFormatted)
  }

  private fun bindContribution(
    contribution: Contribution,
    remainingAmount: Float,
    yearlyMax: Int,
    onTooltipClicked: (analyticsField: String) -> Unit,
  ) {
    binding.textOne.text = contribution.year.toString()
    binding.textFour.text = itemView.resources.getString(
      BuyStrings.contributed_amount,
      MoneyUtils().formatAmount(contribution.totalValue)
    )
    binding.textFive.text = itemView.resources.getString(
      StringResources.remaining_amount,
      MoneyUtils().formatAmount(remainingAmount)
    )
    binding.glossaryEntry.setText(itemView.resources.getString(BuyStrings.yearly_max_label))
    binding.glossaryEntry.setOnClickListener {
      onTooltipClicked("yearly_max")
    }
    // Max is set before progress because ProgressBar clamps progress to the current max. A total
    // above yearlyMax therefore shows a full bar, and toInt() drops any fraction.
    binding.progressBar.max = yearlyMax
    binding.progressBar.progress = contribution.totalValue.toInt()
  }

  private fun bindDeadline(year: Year, lastTaxDayFormatted: String) {
    binding.textEight.text = itemView.resources.getString(
      BuyStrings.contribution_deadline, year.toString(), lastTaxDayFormatted
    )

    // The deadline shows only when the current year is strictly after the tile's year, so the
    // current year's own tile never shows it.
    binding.textEight.visibility = when {
      DateUtils.currentYear().isAfter(year) -> View.VISIBLE
      else -> View.GONE
    }
  }

  /**
   * Checked rows get the theme's selected background and show icon and section; otherwise the
   * background is transparent and both views are hidden.
   */
  private fun applySelectionState(checked: Boolean) {
    if (checked) {
      binding.contentLayout.setBackgroundColor(
        itemView.context.resolveColorAttr(ThemeAttributes.selectedItemBackground)
      )
    } else {
      binding.contentLayout.setBackgroundColor(
        ContextCompat.getColor(
          itemView.context, android.R.color.transparent
        )
      )
    }

    binding.icon.visibility = when {
      checked -> View.VISIBLE
      else -> View.GONE
    }

    binding.section.visibility = when {
      checked -> View.VISIBLE
      else -> View.GONE
    }
  }
}
