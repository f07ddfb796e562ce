/*
 * Closed set of statuses passed between the smart portfolio flow and its listener; only InfoClick
 * carries data, the strategy to show.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract

import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2

internal sealed class FlowStatus {
    object ShowSchedule : FlowStatus()

    object Retry : FlowStatus()

    data class InfoClick(
        val strategy: PortfolioStrategy2,
    ) : FlowStatus()

    object Completed : FlowStatus()
    object Idle : FlowStatus()
}
