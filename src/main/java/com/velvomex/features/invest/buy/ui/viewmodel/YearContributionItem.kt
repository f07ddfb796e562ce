package com.velvomex.features.invest.buy.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.features.invest.buy.ui.viewholder.YearContributionSelectorViewHolder
import com.velvomex.ui.core.viewmodel.CheckableModel
import java.time.Year
import java.util.Objects

/**
 * [Cell] for a single contribution year. Wraps a [Contribution] for a fixed [year] and exposes
 * the bound amounts (total contributed, remaining room under the yearly limit) plus a
 * [CheckableModel] selection state, which can't be set once the yearly limit is reached.
 *
 * @param layout The layout/holder pairing used to inflate the tile. Defaults to
 * [YearContributionSelectorViewHolder.Layout.`DEFAULT`].
 * @param contribution The year-specific contribution snapshot backing the tile.
 * @param listener Listener notified on item and tooltip interactions.
 * @param yearlyLimit The annual contribution cap; drives both remaining-room math and the
 * "max reached" suppression of the selection control.
 * @param lastTaxDayFormatted Pre-formatted final tax-day label shown on the tile.
 * @param checked Initial selection state. Defaults to `false` (unselected).
 */
class YearContributionItem(
  layout: YearContributionSelectorViewHolder.Layout = YearContributionSelectorViewHolder.Layout.`DEFAULT`,
  private val contribution: Contribution,
  private val listener: YearContributionItemListener,
  private val yearlyLimit: Int,
  private val lastTaxDayFormatted: String,
  checked: Boolean = false,
) : Cell<YearContributionSelectorViewHolder>(layout.layoutId), CheckableModel,
  Comparable<YearContributionItem> {
  /**
   * Computed once from the constructor values. Equality counts as reached, e.g. 6000 contributed
   * against a 6000 limit.
   */
  val maxReached: Boolean = contribution.totalValue >= yearlyLimit

  private var checkedState: Boolean = checked

  override fun isChecked(): Boolean = checkedState

  override fun setChecked(value: Boolean) {
      // Only assignments through the setter are forced to false. The constructor's checked value
      // goes straight to the field.
      checkedState = if (maxReached) {
        // A year whose limit is reached can't be selected
        false
      } else {
        value
      }
    }

  /**
   * The calendar year this tile represents; delegates to the underlying [Contribution].
   */
  val year: Year
    get() = contribution.year

  /**
   * Binds the view holder to the year's contribution data.
   *
   * If the max contribution for this year is reached, the item is bound without
   * selection capability. Otherwise, the item is bound with selection capability.
   */
  override fun onBind(
    holder: YearContributionSelectorViewHolder,
    position: Int,
  ) {
    holder.run {
      // Negative when the year is over its limit, e.g. limit 6000 and total 6500 gives -500. That
      // can happen only in the maxReached branch.
      val remainingAmount = yearlyLimit - contribution.totalValue

      // A maxed-out year gets no item click listener and ignores isChecked entirely.
      if (maxReached) {
        bindWithoutSelection(
          contribution,
          remainingAmount,
          yearlyLimit,
          onTooltipClickListener = {
            listener.onTooltipClick(it)
          },
        )
      } else {
        bindWithSelection(
          checked = isChecked(),
          contribution,
          remainingAmount,
          yearlyLimit,
          lastTaxDayFormatted,
          onItemClickListener = {
            listener.onItemClick(this@YearContributionItem)
          },
          onTooltipClickListener = {
            listener.onTooltipClick(it)
          },
        )
      }
    }
  }

  /**
   * Toggling selection or a changed contribution yields a different hash. listener, yearlyLimit
   * and lastTaxDayFormatted are not part of it.
   */
  override fun getContentHash(): Int = Objects.hash(contribution.hashCode(), isChecked().hashCode())

  /**
   * Orders items by their [Contribution]'s own ordering.
   */
  override fun compareTo(other: YearContributionItem): Int = contribution.compareTo(other.contribution)

  /**
   * Callbacks for item and tooltip interactions.
   */
  interface YearContributionItemListener {
    fun onItemClick(item: YearContributionItem)

    fun onTooltipClick(analyticsField: String)
  }

  override fun createHolder(view: View): YearContributionSelectorViewHolder =
    YearContributionSelectorViewHolder(view)
}
