/*
 * Builds the account settings menu for one invest account and routes each menu click either to
 * PortfolioView or to PortfolioFlow. Callers attach the view and call loadAccount before onStart,
 * because onStart, the toolbar and the menu factory all read view and accountId. The menu cells
 * are built once and reused on later starts. The transfer entry proceeds only when an external
 * bank is connected; otherwise an alert is shown.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.factory.PortfolioMenuFactory
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioView
import com.velvomex.features.invest.portfolio.ui.mvp.flow.PortfolioFlow
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils

class AccountSettingsPresenter internal constructor(
    private val cellFactory: PortfolioMenuFactory,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val accountsManager: InvestAccountsStore,
    private val webViewModels: DestinationRegistry,
    private val viewUtils: ViewUtils,
    private val accountClosureService: AccountService,
    private val alertModelFactory: AlertModelFactory,
    private val portfolioFlow: PortfolioFlow,
    private val bankInfo: ExternalBankAccountStore,
) : BasePresenter {

    private val store = DelegateHolder()
    internal var view: PortfolioView by LateInitProperty(store)
    /**
     * Reading accountId before loadAccount sets it throws UninitializedPropertyAccessException.
     */
    lateinit var accountId: StashAccountId

    internal fun onYourBalanceHistoryClick() {
        portfolioFlow.showAccountInfo(accountId)
    }

    /**
     * Holds the built menu; onStart checks whether it is initialized to decide between building
     * and reusing.
     */
    lateinit var cells: List<Any>
    fun loadAccount(accountId: StashAccountId) {
        this.accountId = accountId
    }

    fun attach(view: PortfolioView) {
        this.view = view
    }

    // Without a linked bank, the user is sent to bank linking instead of running the listener
    fun checkIfBankLinkedOrCall(listener: () -> Unit) {
        // When no bank is connected the listener is never called; the alert's OK action runs
        // hideChart on the view held at this moment.
        if (bankInfo.isNotConnected()) {
            alertModelFactory.okAlert(
                title = PortfolioStrings.linkBankAlertTitle,
                message = PortfolioStrings.linkBankAlertMessage,
                okListener = view::hideChart,
            ).let { view.showAlert(it) }
        } else {
            listener()
        }
    }

    fun setupViewModels() {
        // Looks up the account by the current accountId and hands the factory all eleven click
        // handlers as bound references, so each cell calls back into this presenter.
        cells = cellFactory.createMenuItems(
            account = accountsManager.getAccountById(accountId),
            onTransferClickListener = ::onTransferClick,
            onYourActivityClickListener = ::onYourActivityClick,
            onYourBalanceHistoryClickListener = ::onYourBalanceHistoryClick,
            onGrowthPotentialClickListener = ::onGrowthPotentialClick,
            onShareStashGetStashClickListener = ::onShareStashGetStashClick,
            onStatementClickListener = ::onStatementClick,
            onTaxDocumentsClickListener = ::onTaxDocumentsClick,
            onTradeConfirmationClickListener = ::onTradeConfirmationClick,
            onSecuritiesClickListener = ::onSecuritiesClick,
            onInvestorProfileClickListener = ::onInvestorProfileClick,
            onDividendReinvestmentClickListener = ::onDividendReinvestmentClick,
        )

        view.showItems(cells)
    }

    override fun onStart() {
        setupToolbar()
        // The cells are built only on the first onStart. Later starts show the cells already built,
        // even if loadAccount set a different accountId.
        if (!this::cells.isInitialized)
            setupViewModels()
        else
            view.showItems(cells)
    }

    fun setupToolbar() {
        // The toolbar is rebuilt on every start with the settings title and a back icon, then sent
        // to the view as an event.
        view.onEvent(
            toolbarBinderFactory.makeToolbar(
                resources.getString(PortfolioStrings.accountSettingsTitle),
                NavigationIcon.BACK
            )

        )
    }

    /**
     * Serves as the listener for onTransferClick and runs only after the bank check passes; it
     * just hides the loading state.
     */
    internal fun navigateToTransfer() {
        view.hideLoading()
    }


    internal fun onDividendReinvestmentClick() {
        view.showContent()
    }

    internal fun onGrowthPotentialClick() {
        portfolioFlow.showAccountDetails(accountId)
    }

    internal fun onInvestorProfileClick() = view.refreshPortfolio()

    internal fun onSecuritiesClick() {
        view.showChart()
    }

    internal fun onShareStashGetStashClick() = view.showEmptyState()

    /**
     * Statement and tax-document taps pass the current accountId to the view.
     */
    internal fun onStatementClick() = view.showDividends(accountId)

    internal fun onTaxDocumentsClick() = view.showTransactions(accountId)
    internal fun onTradeConfirmationClick() = view.showAccountDetails(accountId)
    /**
     * Example: with no linked bank a tap shows the alert and stops; with a linked bank it reaches
     * navigateToTransfer and view.hideLoading.
     */
    internal fun onTransferClick() = checkIfBankLinkedOrCall(::navigateToTransfer)
    internal fun onYourActivityClick() = view.showPositionDetails(accountId)
}
