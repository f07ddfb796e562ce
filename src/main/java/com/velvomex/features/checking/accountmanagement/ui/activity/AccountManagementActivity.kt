/*
 * Hosts the checking account management screen and acts as the view for
 * AccountManagementPresenter2, which drives navigation through the view callbacks below. Each
 * callback passes control to an injected router, a flow view, a fragment transaction or another
 * activity, so the callback names do not describe what happens. onCreate inflates the layout and
 * toolbar, subscribes to the statements and change-address result publishers, starts the flow
 * views, and only then configures, attaches and starts the presenter. onDestroy disposes both
 * subscriptions before it stops the presenter and pauses the flow views.
 */
package com.velvomex.features.checking.accountmanagement.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.accountmanagement.ui.fragment.AccountManagementFragment
import com.velvomex.features.checking.accountmanagement.ui.mvp.contract.AccountManagementView
import com.velvomex.features.checking.accountmanagement.ui.mvp.presenter.AccountManagementPresenter2
import com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView
import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration
import com.velvomex.features.checking.address.ui.mvp.publisher.ResultPublisher
import com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivity
import com.velvomex.features.checking.legal.ui.mvp.flowview.LegalFlowView
import com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowCoordinator
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragment
import com.velvomex.features.checking.statements.ui.mvp.flowview.MonthlyStatementsFlowView
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementResultPublisher
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.router.checking.LegalDestination
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.userprofile.UserProfileNavigator
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.router.AppRouter
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import arrow.core.Either
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AccountManagementActivity
    : HiltAccountManagementActivity(), AccountManagementView {
    // Set up in onCreate and fed results from both publishers; all navigation requests come back
    // through this activity's view methods.
    @Inject
    lateinit var presenter: AccountManagementPresenter2

    @Inject
    lateinit var transactionManager: FragmentNavigator
    @Inject
    lateinit var utilRouter: DestinationRegistry
    @Inject
    lateinit var snackbarView: SnackbarView
    @Inject
    lateinit var profileRouter: UserProfileNavigator
    @Inject
    lateinit var checkingRouter: RouteLauncher
    @Inject
    lateinit var legalFlowView: LegalFlowView
    @Inject
    lateinit var changeAddressFlowView: ChangeAddressFlowView
    @Inject
    lateinit var moveMoneyFlowView: MoveMoneyFlowCoordinator
    @Inject
    lateinit var monthlyStatementsFlowView: MonthlyStatementsFlowView
    @Inject
    lateinit var changeAddressFlowCompletePublisher: ResultPublisher
    @Inject
    lateinit var statementsFlowCompletePublisher: StatementResultPublisher
    @Inject
    lateinit var router: AppRouter

    // Set in onCreate and disposed and cleared in onDestroy, so this activity never outlives its
    // subscription to the change-address publisher.
    private var changeAddressDisposable: Disposable? = null
    // Works like changeAddressDisposable, but for the subscription to the statements publisher.
    private var statementsDisposable: Disposable? = null

    // Resolved lazily and first read in onCreate after setContentView, so the lookup runs against
    // the inflated layout.
    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun showTitle(origin: String) {
        DirectDepositActivity.start(this, origin, null)
    }

    override fun showLoading() {
        checkingRouter.openDefaultScreen(this)
    }

    // Places the account and routing numbers fragment in the shared fragment container under its
    // own tag.
    override fun showError() {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            AccountAndRoutingNumbersFragment.newInstance(),
            AccountAndRoutingNumbersFragment.TAG,
            true
        )
    }

    override fun startMoveMoneyFlow(origin: String, destination: CheckingDestination?) {
        moveMoneyFlowView.startMoveMoneyFlow(origin, destination)
    }

    override fun navigateBack() {
        profileRouter.openSettings(this)
    }

    override fun showAccountDetails(model: WebViewModel) {
        router.openResolvedLink(this, model)
    }

    // Replaces the container's current fragment with a new AccountManagementFragment, so the list
    // is rebuilt rather than updated in place.
    override fun refreshAccounts() {
        supportFragmentManager.replaceFragmentOptionalBackStack(IdResources.fragmentContainer, AccountManagementFragment.newInstance("AccountManagement"), AccountManagementFragment.TAG, false)
    }

    // Falls through to the default back handling of the superclass, which pops the fragment back
    // stack or finishes the activity.
    override fun retry() {
        super.onBackPressed()
    }

    override fun showDialog() {
        router.openHomeRoute(this)
    }

    override fun hideProgress() {
        changeAddressFlowView.startAddressFlow(AddressConfiguration(false, true, true))
    }

    override fun showEmptyState() {
        // Two launches are made one after the other: the home route first, then the phone number
        // screen.
        router.openHomeRoute(this)
        profileRouter.openPhoneNumber(this)
    }

    override fun showMessage(origin: String) {
        MrdcActivity.start(this, origin)
    }

    override fun dismissDialog() {
        legalFlowView.openLegalScreen()
    }

    override fun openUrl(origin: String) {
        monthlyStatementsFlowView.openFlow(origin)
    }

    companion object {
        /**
         * The route is stored under the key "route", which onCreate reads back with
         * getParcelableExtra; a null route is allowed and reaches the presenter as null.
         */
        fun newIntent(context: Context, route: LegalDestination?): Intent {
            return Intent(context, AccountManagementActivity::class.java).apply {
                putExtra("route", route)
            }
        }

        fun start(context: Context, route: LegalDestination?) {
            context.startActivity(newIntent(context, route))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activityFragmentContainer)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Each statement flow status goes straight to the presenter, which decides what the view
        // shows next.
        statementsDisposable = statementsFlowCompletePublisher.subscribeToResults { status ->
            presenter.onStatusUpdated(status)
        }
        monthlyStatementsFlowView.onCreate()
        legalFlowView.onCreate()
        changeAddressDisposable = changeAddressFlowCompletePublisher.subscribe { result ->
            // The change of address flow ends with an error message or Unit.
            @Suppress("UNCHECKED_CAST")
            presenter.onResult(result as Either<String, Unit>)
        }
        changeAddressFlowView.onCreate()
        moveMoneyFlowView.onCreate()

        presenter.apply {
            // The presenter is marked as detached only when the activity is being recreated from
            // saved state, and not on first launch.
            setDetached(savedInstanceState != null)
            // Hands the optional route from newIntent to the presenter before it is attached and
            // started.
            setPendingNavigation(intent.getParcelableExtra<LegalDestination>("route"))
            attachView(this@AccountManagementActivity)
            onStart()
        }
    }

    override fun onDestroy() {
        // Setting each reference to null after disposing means a second onDestroy pass does
        // nothing with these subscriptions.
        changeAddressDisposable?.dispose()
        changeAddressDisposable = null

        statementsDisposable?.dispose()
        statementsDisposable = null

        presenter.onStop()
        monthlyStatementsFlowView.onPause()
        legalFlowView.onPause()
        moveMoneyFlowView.onPause()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Attached on every resume, so snackbars bind to the activity instance that is currently
        // in the foreground.
        snackbarView.attach(this)
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }
}
