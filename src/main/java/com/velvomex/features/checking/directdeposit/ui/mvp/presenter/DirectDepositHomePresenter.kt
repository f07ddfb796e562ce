package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.features.checking.directdeposit.domain.repository.DirectDepositRepository
import com.velvomex.features.checking.directdeposit.ui.factory.AccountCellFactory
import com.velvomex.features.checking.directdeposit.ui.factory.BottomSheetFactory
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositBasePresenter
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositHomeContract
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.DirectDepositFlow
import com.velvomex.features.checking.directdeposit.ui.mvp.model.DirectDepositHomeModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

/**
 * Shows linked payroll accounts and routes taps to the flow, logging an analytics event at each
 * step.
 */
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

    /**
     * onStop resets delegateHolder, so attachView must run again before the view is used after a
     * stop.
     */
    var view: DirectDepositHomeContract.View by LateInitProperty(delegateHolder)

    fun attachView(view: DirectDepositHomeContract.View) {
        this.view = view
    }

    override fun onStart() {
        // Logged on every start, including starts served from cached accounts. Because
        // initAndBindCells returns Unit, the fetch runs only when payrollAccounts is null.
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

    /**
     * A failure shows an alert whose OK action calls this again, so retries continue for as long
     * as the user taps OK.
     */
    internal fun getLinkedPayrollAccounts() {
        scope.launch {
            view.executeWithProgress { directDepositRepository.fetchDetails() }.fold(
                ifLeft = ::onGetLinkedPayrollAccountsFailure,
                ifRight = ::onGetLinkedPayrollAccountsSuccess,
            )
        }
    }

    internal fun onGetLinkedPayrollAccountsSuccess(linkedPayrollAccounts: List<PayrollAccount>) {
        // Cached so later starts skip the fetch. An empty list is cached too and is not fetched
        // again.
        flowModel.payrollAccounts = linkedPayrollAccounts

        initAndBindCells(linkedPayrollAccounts)
    }

    internal fun initAndBindCells(payrollAccounts: List<PayrollAccount>) {
        view.onEvent(event = toolbarBinderFactory.makeAppBar())

        view.showItems(
            cellModels = cellFactory.createAccountCells(
                items = payrollAccounts,
                onAccountTapped = ::onAccountCellClick,
            )
        )
        view.updateItems(cellModels = cellFactory.createButtonCells(onClick = ::onCtaClick))
    }

    internal fun onGetLinkedPayrollAccountsFailure(errors: List<String>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            onOkClick = ::getLinkedPayrollAccounts,
            onCancelClick = { flow.showErrors(errors = errors) },
        )
        view.showAlert(model = model)
    }

    internal fun onCtaClick() {
        logCtaTapped()
        flow.showEmptyState()
    }

    internal fun onAccountCellClick(account: PayrollAccount) {
        // Taps on connected accounts do nothing. Only disconnected accounts log, dismiss and show
        // the connection-error sheet.
        if (account.isConnected) return
        logAccountCellTapped()
        view.dismiss()

        val model = bottomSheetModelFactory.createDirectDepositSheet(
            payrollAccountName = account.companyName,
            onPrimaryClick = ::onConnectionErrorBottomSheetCtaClick,
        )
        view.setLayout(layout = model)
        logConnectionErrorShown()
    }

    internal fun onConnectionErrorBottomSheetCtaClick() {
        // Log first, then dismiss the sheet, then move the flow to loading.
        logConnectionErrorCtaTapped()
        view.dismiss()
        flow.showLoading()
    }

    internal fun logAccountCellTapped() {
        // Sent for a tap on a disconnected account. connectionErrorEvent follows once the sheet
        // layout is set.
        mixpanelLogger.trackAnalyticsEvent(
            event = directDepositEventFactory.homeConnectionErrorEvent(),
        )
    }

    internal fun logConnectionErrorShown() {
        mixpanelLogger.trackAnalyticsEvent(
            event = directDepositEventFactory.connectionErrorEvent(),
        )
    }

    internal fun logConnectionErrorCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(
            event = directDepositEventFactory.connectionErrorCtaEvent(),
        )
    }

    internal fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            event = directDepositEventFactory.homeEvent(),
        )
    }

    internal fun logCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(
            event = directDepositEventFactory.homeSetUpNewEvent(),
        )
    }
}
