/*
 * Loads the portfolio breakdown for one account, shows it as review cells and opens nested bottom
 * sheets and security details when the user taps. The caller must call attachView and setAccount
 * before onStart, because the load reads both view and accountId. The load runs as a coroutine on
 * the inherited scope. Its result is folded into either an error alert or a list of cells. The
 * cell factory receives two click callbacks that lead back into this presenter for asset-class
 * sheets and tooltips. The error alert's retry action calls the same load again.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategyAssetClass2
import com.velvomex.features.invest.portfolio.domain.repository.PortfolioRepository
import com.velvomex.features.invest.portfolio.integration.mapper.brokerage.InvestmentSecurityIdMapper
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioBottomSheetFactory
import com.velvomex.features.invest.portfolio.ui.factory.RebalanceReviewCellFactory
import com.velvomex.features.invest.portfolio.ui.model.RebalanceReviews
import com.velvomex.features.invest.portfolio.ui.mvp.contract.SecurityDetailView
import com.velvomex.features.invest.portfolio.ui.mvp.contract.BasePortfolioPresenter
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.Job
import com.velvomex.repo.shared.error.ErrorDetail
import java.util.UUID
import kotlinx.coroutines.launch

class AutomaticRebalancingPresenter internal constructor(
    private val factory: RebalanceReviewCellFactory,
    private val portfolioToolTipFactory: PortfolioBottomSheetFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val portfolioRepository: PortfolioRepository,
    private val investmentIdMapper: InvestmentSecurityIdMapper
) : BasePortfolioPresenter() {

    /**
     * Holds the most recent portfolio load so that a repeated start or a retry can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Set through setAccount. Reading it before then throws UninitializedPropertyAccessException,
     * so setAccount must run before onStart.
     */
    lateinit var accountId: StashAccountId

    private val delegateHolder = DelegateHolder()

    /**
     * Backed by delegateHolder. It is assigned in attachView and reset in onDestroy, so view calls
     * are only made between those two points.
     */
    internal var view: SecurityDetailView by LateInitProperty(delegateHolder)

    fun attachView(view: SecurityDetailView) {
        this.view = view
    }

    // Cancels a load that is still running before starting a new one
    internal fun getAccountPortfolioBreakdown() {
        loadJob?.cancel()
        loadJob = scope.launch {
            // The progress indicator wraps only the repository fetch. The fold below runs after it
            // has finished.
            val result = view.executeWithProgress {
                portfolioRepository.fetchPortfolio(accountId)
            }
            // A left result shows an error alert and a right result builds cells. A cancelled job
            // reaches neither branch.
            result.fold(
                ifLeft = { onGetPortfolioStrategyFailure(it as List<ErrorDetail>) },
                ifRight = { onGetPortfolioStrategySuccess(it as RebalanceReviews) }
            )
        }
    }

    internal fun onGetPortfolioStrategyFailure(errors: List<ErrorDetail>) {
        // The retry lambda calls getAccountPortfolioBreakdown again, which cancels any job still
        // running and starts a new load.
        view.showAlert(
            alertModelFactory.errorsConfirmAlert(errors, { getAccountPortfolioBreakdown() })
        )
    }

    internal fun onGetPortfolioStrategySuccess(rebalanceReviews: RebalanceReviews) {
        // The factory receives both click handlers, so a tap on an asset class or a tooltip in a
        // cell comes back to the methods below.
        view.showItems(
            factory.buildRebalanceReviewCells(
                rebalanceReviews,
                { onPortfolioStrategyAssetClassClick(it) },
                { onTooltipClick(it) }
            )
        )
    }

    internal fun onPortfolioStrategyAssetClassClick(
        assetClass: PortfolioStrategyAssetClass2
    ) {
        // Each asset class opens its own securities sheet, and tapping a card maps its CardUuid2 to
        // an investment security id.
        view.showBottomSheet(
            portfolioToolTipFactory.createSecuritiesSheet(
                title = assetClass.title,
                description = assetClass.description,
                securities = assetClass.securities,
                onSecurityClickListener = { cardUuid -> onSecurityClick(CardUuid2(UUID.fromString(cardUuid))) }
            )
        )
    }

    internal fun onSecurityClick(cardUuid: CardUuid2) {
        // The mapped security id is sent together with the fixed string "Portfolio".
        view.showSecurityDetails(
            investmentIdMapper.toInvestmentSecurityId(cardUuid),
            "Portfolio"
        )
    }

    internal fun onTooltipClick(model: BottomSheetModel) {
        // The tooltip model comes ready-built from the cell factory and is shown unchanged.
        view.showBottomSheet(model)
    }

    fun setAccount(accountId: StashAccountId) {
        this.accountId = accountId
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
        // Each start reloads the data. Any earlier job is cancelled first.
        getAccountPortfolioBreakdown()
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }
}
