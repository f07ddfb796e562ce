package com.velvomex.features.invest.buy.ui.factory

import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.invest.buy.ui.viewmodel.YearContributionItem
import com.velvomex.utils.TextFormatter

/**
 * Factory object to help assist in populating a list of the available contributions
 */
class ContributionViewModelFactory(
    private val manifestManager: ManifestManager,
    private val textFormatUtils: TextFormatter
) {

    /**
     * Generates a sorted list of YearContributionItems from a source list of contribution models
     *
     * @param contributions A list of contributions to map
     * @param listener  The listener
     *
     * @return  A list of the contribution view holders
     */
    fun createViewModels(
        contributions: List<Contribution>,
        listener: YearContributionItem.YearContributionItemListener
    ) = contributions.map { createViewModel(it, listener) }
        .toMutableList()
        .apply {
            // Sorts the mutable copy in place, so the order depends only on compareByContribution.
            // The caller receives a MutableList, and the input list is left untouched.
            sortWith { first, second -> first.compareTo(second) }
        }

    /**
     * Creates a contribution view model to display to the user
     *
     * @param contribution  The source contribution model
     * @param listener  A listener for callbacks
     *
     * @return  The new contribution item view model
     */
    fun createViewModel(
        contribution: Contribution,
        listener: YearContributionItem.YearContributionItemListener
    ): YearContributionItem {
        val contributionsYear = contribution.contributionLimit
        // The reset date comes from configuration, not from the contribution. It is read and
        // formatted again for each item, and every item ends up with the same date.
        val resetDate = textFormatUtils.formatFullMonthAndDay(
            manifestManager.getConfiguration().nextTaxDay.toLocalDate()
        )
        return YearContributionItem(
            contribution = contribution,
            listener = listener,
            yearlyLimit = contributionsYear,
            lastTaxDayFormatted = resetDate
        )
    }

}
