/*
 * Presenter for the account-management screen that turns navigation destinations and user actions
 * into calls on an AccountManagementView. attachView sets the view; setPendingNavigation can store
 * a destination, which onStart dispatches once and then clears, unless setDetached(true) was
 * called. Most destinations refresh accounts first and then run a view action. Some of those
 * actions run only when CheckingAccountStore reports the matching CheckingAccountFeature as
 * enabled. onStop resets the delegate holder behind the view property, and onResult sends an
 * Either's left to onFailure and its right to onSuccess.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.accountmanagement.ui.mvp.contract.AccountManagementView
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.LegalDestination
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.status.SuccessOrFailure
import javax.inject.Inject

class AccountManagementPresenter2 @Inject constructor() : BasePresenter {

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var webViewModels: DestinationRegistry

    /**
     * Destination for the next onStart to dispatch; when it is null, onStart goes to
     * onNoDestination, which only refreshes accounts.
     */
    private var pendingNavigation: LegalDestination? = null

    // When set, the pending navigation is not handled on start.
    private var detached = false

    private val delegateHolder = DelegateHolder()

    /**
     * The view is read through a delegate built on delegateHolder, the same holder that onStop
     * resets.
     */
    var view: AccountManagementView by LateInitProperty(delegateHolder)

    /**
     * One string, passed as the argument to openUrl, showMessage and showTitle.
     */
    private val screenName = "AccountManagement"

    fun attachView(view: AccountManagementView) {
        this.view = view
    }

    fun setPendingNavigation(destination: LegalDestination?) {
        pendingNavigation = destination
    }

    fun setDetached(detached: Boolean) {
        this.detached = detached
    }

    override fun onStart() {
        // The early return also leaves pendingNavigation set, so the destination is kept until a
        // later onStart that is not detached.
        if (detached) return
        handleNavigation(pendingNavigation)
        // Clearing the destination after dispatch means each one runs at most once; a restart with
        // no new setPendingNavigation takes the null branch and just refreshes accounts.
        pendingNavigation = null
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // no-op
    }

    /**
     * For example, DepositsDestination refreshes accounts and then shows the message only if MRDC
     * is enabled, while SupportDestination does nothing at all, not even a refresh.
     */
    fun handleNavigation(destination: LegalDestination?) {
        when (destination) {
            LegalDestination.OffersDestination -> openStatements()
            LegalDestination.ExchangeDestination -> openDirectDepositInfo()
            LegalDestination.DepositsDestination -> openMrdc()
            LegalDestination.BillsDestination -> showInvalidAccount()
            LegalDestination.CardsDestination -> showNotice()
            LegalDestination.Legal -> showRetry()
            LegalDestination.SupportDestination -> Unit
            LegalDestination.AccountsDestination -> reloadAccount()
            null -> onNoDestination()
        }.exhaustive
    }

    private fun onNoDestination() {
        view.refreshAccounts()
    }

    fun openStatements() {
        view.refreshAccounts()
        runIfFeatureEnabled(CheckingAccountFeature.STATEMENTS) {
            view.openUrl(screenName)
        }
    }

    fun openMrdc() {
        view.refreshAccounts()
        runIfFeatureEnabled(CheckingAccountFeature.MRDC) {
            view.showMessage(screenName)
        }
    }

    fun openDirectDepositInfo() {
        view.refreshAccounts()
        runIfFeatureEnabled(CheckingAccountFeature.DIRECT_DEPOSIT_INFO) {
            view.showTitle(screenName)
            view.finish()
        }
    }

    fun reloadAccount() {
        view.refreshAccounts()
        view.showLoading()
    }

    fun showInvalidAccount() {
        view.refreshAccounts()
        view.hideProgress()
    }

    /**
     * Unlike most of the navigation handlers, it does not refresh accounts first.
     */
    fun showNotice() = view.showEmptyState()

    fun showRetry() {
        view.refreshAccounts()
        view.dismissDialog()
    }

    /**
     * When the store reports the feature as disabled, the action is skipped without notice; the
     * refresh that callers run before this still happens.
     */
    private fun runIfFeatureEnabled(
        feature: CheckingAccountFeature,
        onFeatureEnabled: () -> Unit
    ) {
        if (accountManager.isFeatureEnabled(feature)) {
            onFeatureEnabled()
        }
    }

    fun openSettings() =
        view.openUrl(screenName)

    fun showDetails() = view.hideProgress()

    fun refreshView() = view.showLoading()

    fun showAccountOverview() = view.showError()

    fun showAccountError() = view.hideProgress()

    fun dismissDialog() = view.dismissDialog()

    fun showWebContent() =
        view.showAccountDetails(webViewModels.supportLink)

    fun onFailure() = view.refreshAccounts()

    /**
     * The Unit status is ignored, and success hides progress.
     */
    fun onSuccess(status: Unit) = showDetails()

    /**
     * Both SuccessOrFailure values are listed, and each one ends in view.retry().
     */
    fun onStatusUpdated(result: FlowSimpleResult) {
        when (result.status) {
            SuccessOrFailure.SUCCESS -> {
                view.retry()
            }
            SuccessOrFailure.FAILURE -> {
                view.retry()
            }
        }
    }

    fun showMoveMoney() =
        view.startMoveMoneyFlow("AccountManagementMoveMoney", null)

    fun showDirectDeposit() =
        view.showMessage(screenName)

    fun showSupport() = view.navigateBack()

    /**
     * A Left (a String) goes to onFailure, which refreshes accounts; a Right goes to onSuccess,
     * which hides progress.
     */
    fun onResult(result: Either<String, Unit>) {
        result.fold(
            { onFailure() },
            { onSuccess(it) }
        )
    }
}
