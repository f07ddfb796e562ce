/*
 * Renders one year's contribution as a checkable list cell and sends its taps to a Listener.
 * Whether the cell is disabled is fixed at construction by comparing the contribution's total
 * against totalLimit. That flag chooses which holder bind method onBind calls, and it stops the
 * cell from being checked. Cells sort by Contribution order, and their content hash covers the
 * contribution and the checked state.
 */
package com.velvomex.features.invest.buy.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.features.invest.buy.ui.viewholder.YearContributionSelectorViewHolder
import com.velvomex.features.invest.buy.ui.viewholder.YearContributionSelectorViewHolder.Layout
import com.velvomex.uicore.viewmodel.Checkable
import java.time.Year
import java.util.Objects

internal class YearContributionSelectorViewModel(
    layout: Layout = Layout.DEFAULT,
    private val contribution: Contribution,
    private val listener: Listener,
    private val totalLimit: Int,
    private val lastTaxDayFormatted: String,
    private var checked: Boolean = false,
) : Cell<YearContributionSelectorViewHolder>(layout.layoutId),
    Checkable,
    Comparable<YearContributionSelectorViewModel> {

    val contributionYear: Year
        get() = contribution.year

    /**
     * This is computed once, so a total at or above the limit (for example 20000 against a 20000
     * limit) leaves the cell disabled for its whole life.
     */
    private val disabled = contribution.totalValue >= totalLimit

    override var isChecked: Boolean
        get() = checked
        set(checked) {
        // Setting true on a disabled cell stores false, so reading isChecked back shows the
        // refused selection.
        this.checked = if (disabled) {
            // Can't have a disabled contribution selected
            false
        } else {
            checked
        }
    }

    fun isDisabled(): Boolean = disabled

    override fun onBind(holder: YearContributionSelectorViewHolder, position: Int) {
        // This is the room left, for example a limit of 20000 minus a total of 15000 gives 5000f.
        // For disabled cells it is zero or negative.
        val leftToContribute = (totalLimit - contribution.totalValue).toFloat()
        if (disabled) {
            holder.bindDisabled(
                contribution,
                leftToContribute,
                totalLimit
            ) {
                listener.onLinkClick(it)
            }
        } else {
            // Only selectable cells get the last tax day and a tap callback that passes this cell
            // to the listener.
            holder.bindSelectable(
                isChecked,
                contribution,
                leftToContribute,
                totalLimit,
                lastTaxDayFormatted,
                { listener.onContributionClick(this@YearContributionSelectorViewModel) },
                { listener.onLinkClick(it) }
            )
        }
    }

    override fun createHolder(view: View): YearContributionSelectorViewHolder {
        return YearContributionSelectorViewHolder(view)
    }

    /**
     * Including checked makes a change in selection alter the hash even when the contribution is
     * unchanged.
     */
    override fun getContentHash(): Int = Objects.hash(contribution.hashCode(), checked.hashCode())

    override operator fun compareTo(other: YearContributionSelectorViewModel): Int =
        contribution.compareTo(other.contribution)

    interface Listener {
        fun onContributionClick(viewModel: YearContributionSelectorViewModel)
        fun onLinkClick(text: String)
    }
}
