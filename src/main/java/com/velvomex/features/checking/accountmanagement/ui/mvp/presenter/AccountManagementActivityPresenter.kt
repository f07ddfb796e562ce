/*
 * Routes a checking-account screen to a requested destination and passes user actions and results
 * on to the attached view. A route stored with setPendingRoute is handled once in onStart, unless
 * routing is suppressed, and is then cleared. Each route handler hides progress first. The
 * statements, direct-deposit and check-deposit handlers open their screen only when accountManager
 * reports the matching feature as enabled. The view lives in a ViewDelegate bound to
 * lifecycleTracker, which onDestroy clears, and attachView must run before any handler touches the
 * view.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.presenter

import androidx.fragment.app.Fragment
import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.accountmanagement.ui.fragment.AccountManagementFragment
import com.velvomex.features.checking.accountmanagement.ui.mvp.contract.AccountManagementActivityContract
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.FlowCompleteResult
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.util.WebViewModels
import com.velvomex.utils.extension.ignore
import com.velvomex.utils.status.SuccessOrFailure
import javax.inject.Inject

internal class AccountManagementActivityPresenter : MvpPresenter {

    private val lifecycleTracker = DisposableManager()

    /**
     * While true, onStart returns before touching pendingRoute, so the stored route stays in place
     * for a later unsuppressed start.
     */
    private var routingSuppressed = false
    /**
     * Route to handle at the next unsuppressed onStart. Null there only hides progress.
     */
    private var pendingRoute: CheckingRoute? = null

    /**
     * Every handler below goes through this property, so attachView has to be called before any of
     * them.
     */
    var view: AccountManagementActivityContract.View by ViewDelegate(lifecycleTracker)

    @Inject
    lateinit var accountManager: CheckingAccountManager

    @Inject
    lateinit var webViewModels: WebViewModels

    val screenName = "AccountManagement"

    override fun onCreate() {
    }

    override fun onDestroy() {
        lifecycleTracker.clear()
    }

    // Runs the action only when the checking account has the given feature.
    private fun runIfFeatureEnabled(feature: CheckingAccountFeature, function: () -> Unit) {
        // When the feature is off, the action is skipped without any other feedback.
        if (accountManager.isFeatureEnabled(feature)) {
            function()
        }
    }

    fun attachView(view: AccountManagementActivityContract.View) {
        this.view = view
    }

    internal fun setRoutingSuppressed(suppressed: Boolean) {
        routingSuppressed = suppressed
    }

    internal fun setPendingRoute(route: CheckingRoute?) {
        pendingRoute = route
    }

    override fun onStart() {
        if (routingSuppressed) {
            return
        }
        handleRoute(pendingRoute)
        // Cleared after handling so that a repeated onStart does not reopen the same destination.
        pendingRoute = null
    }

    fun onBackPressed() {
        view.goBack()
    }

    fun onNavigateUp() {
        view.navigateUp()
    }

    fun handleRoute(route: CheckingRoute?) {
        // The when is used as an expression, through ignore(), so it must cover every route plus
        // null. Deposit is matched by type and the others by equality.
        when (route) {
            is CheckingRoute.Deposit -> handleRouteDeposit()

            CheckingRoute.Statements -> handleRouteStatements()

            CheckingRoute.DirectDeposit -> handleRouteDirectDeposit()

            CheckingRoute.DepositCheck -> handleRouteDepositCheck()

            CheckingRoute.Transfer -> handleRouteTransfer()

            CheckingRoute.AccountDetails -> handleRouteAccountDetails()

            CheckingRoute.Dismiss -> handleRouteDismiss()

            // Nothing to do for this route
            CheckingRoute.None -> Unit

            // With no route, the spinner is hidden and the current screen stays.
            null -> hideProgress()
        }.ignore()
    }

    fun handleRouteDismiss() {
        view.hideProgress()
        view.dismissView()
    }

    fun handleRouteAccountDetails() {
        view.hideProgress()
        view.navigateUp()
    }

    fun handleRouteTransfer() {
        view.hideProgress()
        view.openTransfer()
    }

    fun handleRouteDepositCheck() {
        view.hideProgress()
        // Progress is hidden even when MRDC is disabled, so the user stays on this screen.
        runIfFeatureEnabled(CheckingAccountFeature.MRDC) {
            view.openScreen(screenName)
        }
    }

    fun handleRouteDirectDeposit() {
        view.hideProgress()
        // Only when the feature is enabled does the presenter open direct deposit and also finish
        // this screen.
        runIfFeatureEnabled(CheckingAccountFeature.DIRECT_DEPOSIT_INFO) {
            view.openDirectDeposit(screenName)
            view.finish()
        }
    }

    fun handleRouteDeposit() {
        view.hideProgress()
        view.openDeposit(true)
    }

    fun handleRouteStatements() {
        view.hideProgress()
        runIfFeatureEnabled(CheckingAccountFeature.STATEMENTS) {
            view.openStatements(screenName, true)
        }
    }

    private fun hideProgress() {
        view.hideProgress()
    }

    fun showError() {
        view.showError(true)
    }

    fun showDone() {
        view.showDone()
    }

    fun showRefresh() {
        view.dismissView()
    }

    fun loadWebViewModels() {
        view.showWebViewModel(webViewModels.bankFaq)
    }

    fun showSecondaryProgress() {
        view.showSecondaryProgress()
    }

    fun openMoveMoney() {
        view.openMoveMoney("AccountManagementMoveMoney")
    }

    fun openScreen() {
        view.openScreen(screenName)
    }

    fun openHelp() {
        view.showHelp(screenName)
    }

    fun refreshContent() {
        view.refresh()
    }

    fun showHideProgress() {
        view.showHideProgress(screenName)
    }

    /**
     * The Unit status carries nothing, so every success ends in showDone.
     */
    fun onStatusReceived(status: Unit) {
        showDone()
    }

    /**
     * The Left message is discarded. Any failure shows the same generic error.
     */
    fun onResultReceived(result: Either<String, Unit>) {
        when (result) {
            is Either.Right -> onStatusReceived(result.value)
            is Either.Left -> showError()
        }
    }

    fun onOperationResult(result: FlowCompleteResult) {
        // Both outcomes only hide the secondary progress.
        when (result.status) {
            SuccessOrFailure.SUCCESS -> view.hideSecondaryProgress()
            SuccessOrFailure.FAILURE -> view.hideSecondaryProgress()
        }
    }

    /**
     * A resumed AccountManagementFragment finishes the view, and any other fragment shows the
     * error.
     */
    fun onFragmentResumed(fragment: Fragment) {
        if (fragment is AccountManagementFragment) {
            view.finish()
        } else {
            view.showError(true)
        }
    }
}
