/*
 * Drives a balance chart screen for one account: it sets the toolbar title, loads chart data and
 * picks between a retry state and an empty list. attachView and setAccount must both run before
 * onStart, because the load and the status check read view and accountId. The chart data comes
 * from an Rx single subscribed through viewUtils with a progress indicator, and the returned
 * Disposable is kept so onStop can dispose it. Responses that report an error produce no view
 * update here.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.BalanceChartResponse
import com.velvomex.base.integration.service.UserService
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioListView
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountState
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Presenter handling the showing/hiding of UI elements based on users responses from their
 * corresponding Stash accounts. Also is responsible for asking the [UserService] to retrieve
 * the balance data for a certain [StashAccountId].
 */
class BalanceChartPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val accountsManager: InvestAccountsStore,
    private val userService: UserService,
    private val bankInfo: ExternalBankAccountStore,
    private val viewUtils: ViewUtils,
    private val webViewModels: DestinationRegistry
) : BasePresenter {
    lateinit var accountId: StashAccountId
    /**
     * Holds the current chart subscription. It is passed back into each new subscribe call and
     * disposed and cleared in onStop.
     */
    private var disposable: Disposable? = null

    private val delegateHolder = DelegateHolder()

    internal var view: PortfolioListView by LateInitProperty(delegateHolder)

    fun attachView(view: PortfolioListView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeFlatToolbar(
                title = resources.getString(PortfolioStrings.balanceChartTitle),
            )
        )

        // The chart load is asynchronous, so showAccountStatus runs right away, before the
        // response arrives.
        loadBalanceGraph()
        showAccountStatus()
    }

    fun loadBalanceGraph() {
        retrieveBalanceGraphData()
    }

    fun onRefresh() {
        // Refreshing hands the account id to the view to show the security. It does not reload the
        // chart.
        view.showSecurity(accountId)
    }

    /**
     * Function to process the balance chart response that would be shown in the UI
     */
    internal fun onBalanceChartResponse(response: BalanceChartResponse) {
        // When hasError is true, the method does nothing, so the view keeps whatever it showed
        // before.
        if (!response.hasError()) {
            with(response.balanceChart) {
                view.showBalances(startingMonth, balanceValues, totalTransactions)
            }
        }
    }

    fun onRetry() {
        view.hideLoading()
    }

    fun retrieveBalanceGraphData() {
        // The previous disposable is handed in along with the new single, and the returned
        // disposable replaces the stored one.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable = disposable,
            single = userService.getBalanceChart(accountId),
            onComplete = { response -> onBalanceChartResponse(response) },
            view = view
        )
    }

    fun openWebView() {
        view.navigate(webViewModels.profileLink)
    }

    override fun onStop() {
        disposable?.dispose()
        // Clearing the field means the next start subscribes with no leftover disposable.
        disposable = null
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }

    /**
     * Set account id of the specific account for which this fragment is presenting data
     */
    fun setAccount(accountId: StashAccountId) {
        this.accountId = accountId
    }

    fun showAccountStatus() {
        // Any supported account state shows retry, and so does an inactive bank regardless of
        // state. Only an unsupported state together with an active bank shows the empty list. For
        // example, an unsupported state with an active bank leads to showEmptyList.
        if (StashAccountState.supportedStates().contains(accountsManager.getAccountById(accountId).state) || !bankInfo.isActive()) {
            view.showRetry()
        } else {
            view.showEmptyList()
        }
    }
}
