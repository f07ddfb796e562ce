/*
 * Presents the direct deposit home screen: on each start it logs a screen view, then binds cached
 * payroll accounts from the model or fetches them through the repository with progress shown. A
 * successful fetch is cached in the model before the toolbar, account cells and button cells are
 * bound; a failure shows a retry alert whose retry fetches again and whose cancel hands the errors
 * to the flow. Tapping a disconnected account swaps in a connection-error bottom sheet whose CTA
 * asks the flow to show loading. The view is delegated through delegateHolder, which onStop
 * resets, so attachView comes before onStart.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.features.checking.directdeposit.domain.repository.DirectDepositRepository
import com.velvomex.features.checking.directdeposit.ui.factory.AccountCellFactory
import com.velvomex.features.checking.directdeposit.ui.factory.BottomSheetFactory
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositBasePresenter
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositScreenView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.DirectDepositFlow
import com.velvomex.features.checking.directdeposit.ui.mvp.model.DirectDepositHomeModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

class DirectDepositHomePresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: AccountCellFactory,
    private val bottomSheetModelFactory: BottomSheetFactory,
    private val flow: DirectDepositFlow,
    private val flowModel: DirectDepositHomeModel,
    private val directDepositEventFactory: DirectDepositEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val directDepositRepository: DirectDepositRepository,
    private val alertModelFactory: AlertModelFactory,
) : DirectDepositBasePresenter() {

    private val delegateHolder = DelegateHolder()

    var view: DirectDepositScreenView by LateInitProperty(delegateHolder)

    fun attachView(view: DirectDepositScreenView) {
        this.view = view
    }

    override fun onStart() {
        // Logged on every start, including starts that reuse cached accounts.
        logScreenViewed()

        // Reuse the accounts already loaded by this model instead of fetching them again.
        flowModel.payrollAccounts
            ?.let { initAndBindCells(it) }
            ?: getLinkedPayrollAccounts()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    internal fun getLinkedPayrollAccounts() {
        scope.launch {
            // The repository call is wrapped in the view's progress handling; the result folds to
            // the error list on the left and the accounts on the right.
            view.executeWithProgress { directDepositRepository.fetchDetails() }.fold(
                ifLeft = ::onGetLinkedPayrollAccountsFailure,
                ifRight = ::onGetLinkedPayrollAccountsSuccess,
            )
        }
    }

    internal fun onGetLinkedPayrollAccountsSuccess(linkedPayrollAccounts: List<PayrollAccount>) {
        // Caching first means a later onStart rebinds this list instead of fetching again.
        flowModel.payrollAccounts = linkedPayrollAccounts

        initAndBindCells(linkedPayrollAccounts)
    }

    internal fun initAndBindCells(payrollAccounts: List<PayrollAccount>) {
        // Binds the default app bar, then shows the account cells, then updates the list with the
        // button cells.
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())

        view.showItems(
            cellFactory.createAccountCells(
                accounts = payrollAccounts,
                onAccountClick = ::onAccountCellClick,
            )
        )
        view.updateItems(cellFactory.createButtonCells(ctaClickListener = ::onCtaClick))
    }

    internal fun onGetLinkedPayrollAccountsFailure(errors: List<ErrorDetail>) {
        // Retry re-runs getLinkedPayrollAccounts, launching a new fetch; cancel passes the same
        // errors to the flow instead of retrying.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getLinkedPayrollAccounts,
            cancelListener = { flow.showErrors(errors = errors) },
        )
        view.showAlert(model)
    }

    internal fun onCtaClick() {
        logCtaTapped()
        flow.showEmptyState()
    }

    internal fun onAccountCellClick(account: PayrollAccount) {
        // Connected accounts do nothing: no event is logged and no sheet appears. Only a
        // disconnected account, for example one with isConnected false, goes on to the sheet.
        if (account.isConnected) return
        logAccountCellTapped()
        // Dismisses the current screen before setting the bottom sheet layout, then logs that the
        // error was shown.
        view.dismiss()

        val model = bottomSheetModelFactory.createDirectDepositSheet(
            companyName = account.companyName,
            onCtaClick = ::onConnectionErrorBottomSheetCtaClick,
        )
        view.setLayout(model)
        logConnectionErrorShown()
    }

    internal fun onConnectionErrorBottomSheetCtaClick() {
        logConnectionErrorCtaTapped()
        // Dismisses the sheet before the flow moves to its loading state.
        view.dismiss()
        flow.showLoading()
    }

    internal fun logAccountCellTapped() {
        // Sent when a disconnected account cell is tapped, before the connection-error sheet is
        // built.
        mixpanelLogger.trackAnalyticsEvent(directDepositEventFactory.homeConnectionErrorEvent())
    }

    internal fun logConnectionErrorShown() {
        mixpanelLogger.trackAnalyticsEvent(directDepositEventFactory.connectionErrorEvent())
    }

    internal fun logConnectionErrorCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(directDepositEventFactory.connectionErrorCtaEvent())
    }

    internal fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(directDepositEventFactory.homeEvent())
    }

    internal fun logCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(directDepositEventFactory.homeSetUpNewEvent())
    }
}
