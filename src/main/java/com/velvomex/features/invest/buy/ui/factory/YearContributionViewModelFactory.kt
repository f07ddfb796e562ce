package com.velvomex.features.invest.buy.ui.factory

import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.invest.buy.ui.viewmodel.YearContributionSelectorViewModel
import com.velvomex.utils.TextFormatUtils2

/**
 * Factory for generating a [List] of [YearContributionSelectorViewModel]s.
 *
 * @property manifestManager Provides the date shown on each view model.
 */
class YearContributionViewModelFactory(
    private val manifestManager: ManifestManager,
    private val textFormatUtils: TextFormatUtils2,
) {

    /**
     * Returns a sorted list of [YearContributionSelectorViewModel]s from a list of [Contribution]s.
     */
    fun createYearContributionViewModel(
        contributions: List<Contribution>,
        listener: YearContributionSelectorViewModel.Listener,
    ): List<YearContributionSelectorViewModel> {
        val viewModels = mutableListOf<YearContributionSelectorViewModel>()
        // Builds one view model per contribution. An empty list yields an empty result.
        contributions.forEach { viewModels.add(createYearContributionViewModel(it, listener)) }

        // Sorts in place with compareContributions, so the input order is not kept.
        return viewModels.apply {
            sortWith { viewModel1, viewModel2 ->
                viewModel1.compareContributions(viewModel2) }
        }
    }

    /**
     * Returns a [YearContributionSelectorViewModel] for a specified contribution.
     *
     * @param contribution The contribution to select.
     */
    fun createYearContributionViewModel(
        contribution: Contribution,
        listener: YearContributionSelectorViewModel.Listener,
    ): YearContributionSelectorViewModel {
        // The displayed amount is the contribution limit.
        val investmentAmount = contribution.contributionLimit

        // The date is the manifest's current date, so every view model in one call shows the same
        // day. The manifest is read once per contribution.
        return YearContributionSelectorViewModel(
            contribution = contribution,
            investmentAmount = investmentAmount,
            investmentDate = textFormatUtils.formatFullMonthAndDay(
                manifestManager.getManifest().getCurrentDateTime().toLocalDate()
            ),
            listener = listener,
        )
    }
}
