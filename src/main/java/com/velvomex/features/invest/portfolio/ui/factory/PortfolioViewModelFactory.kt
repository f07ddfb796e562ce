/*
 * Builds the portfolio detail header items. Each item combines a progress fraction toward the next
 * milestone, the portfolio value formatted as US dollars, a gain summary, and a call-to-action
 * label with its listener. The two builders differ only in the label and in whether a unique key
 * is set. Both use calculateProgress, which clamps the fraction for display.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources

import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioDetailHeaderItem
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.MoneyFormatter

import java.util.Currency
import java.util.Locale

/**
 * Factory methods that convert domain models to view models
 */
internal class PortfolioViewModelFactory(
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val portfolioTextUtils: PortfolioFormatter
) {

    fun toFindAnInvestmentViewModel(
        portfolio: Portfolio2,
        findAnInvestmentListener: () -> Unit
    ): PortfolioDetailHeaderItem {
        // For example, a value of 30 toward a milestone of 200 gives a progress of 0.15.
        val progress = calculateProgress(portfolio.nextMilestone.rawValue, portfolio.portfolioValue.rawValue)
        // The currency is always taken from Locale.US, whatever the device locale is.
        val formattedValue = moneyUtils.formatCurrency(
            portfolio.portfolioValue.rawValue,
            Currency.getInstance(Locale.US)
        )
        val formattedGainSummary = portfolioTextUtils.formatGainSummary(portfolio)
        val label = resources.getString(CommonStrings.find_an_investment)

        // Only this builder sets a unique key, applied after construction and equal to the label
        // text.
        return PortfolioDetailHeaderItem(
            progress = progress,
            amount = formattedValue,
            description = formattedGainSummary,
            primaryCta = label,
            primaryCtaListener = findAnInvestmentListener
        ).also {
            // The label serves as the unique key
            it.setUniqueKey(resources.getString(CommonStrings.find_an_investment))
        }
    }

    fun toAddMoneyViewModel(
        portfolio: Portfolio2,
        onAddMoneyCtaClickListener: () -> Unit
    ): PortfolioDetailHeaderItem {
        val progress = calculateProgress(portfolio.nextMilestone.rawValue, portfolio.portfolioValue.rawValue)
        val formattedValue = moneyUtils.formatCurrency(
            portfolio.portfolioValue.rawValue,
            Currency.getInstance(Locale.US)
        )
        val formattedGainSummary = portfolioTextUtils.formatGainSummary(portfolio)
        val label = resources.getString(PortfolioStrings.add_money)
        // No unique key is set here, unlike in toFindAnInvestmentViewModel.
        return PortfolioDetailHeaderItem(
            progress = progress,
            amount = formattedValue,
            description = formattedGainSummary,
            primaryCta = label,
            primaryCtaListener = onAddMoneyCtaClickListener
        )
    }

    /**
     * Returns portfolioValue / nextMilestone clamped to the range 0.05 to 1. For example, 5 toward
     * 200 gives 0.025, which is raised to 0.05, and 250 toward 200 is capped at 1.
     */
    fun calculateProgress(nextMilestone: Float, portfolioValue: Float): Float {
        // Returns 0 when either input is zero or negative, which also prevents dividing by a zero
        // milestone.
        if (nextMilestone <= 0f || portfolioValue <= 0f) return 0f
        val progress = portfolioValue / nextMilestone
        return progress.coerceIn(
            0.05f,
            1f
        ) // Min progress of 0.05
    }

    companion object
}
