/*
 * Presenter for the checking home debit segment: it sets the toolbar, drives a feed store through
 * Start and Stop actions, and turns each feed state into one view call. The store is built on the
 * first onStart and kept across stop and start cycles until onDestroy closes it. During each start
 * it holds two subscriptions, one to the store's state and one to card management navigation
 * events, and onStop disposes both. attachView and setNavigationIcon must run before onStart,
 * because onStart reads both view and navigationIconStyle.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import android.net.Uri
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.store.factory.BankFeedStoreFactory
import com.velvomex.features.checking.home.store.state.BankFeedState
import com.velvomex.features.checking.home.store.state.BankFeedStatus
import com.velvomex.features.checking.home.ui.mvp.contract.DebitSegmentContract
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowModel
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEvent
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEventPublisher
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.redux.Store
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.ClickableLink
import com.velvomex.snackbar.model.SnackbarViewModel as SnackbarModel
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class DebitSegmentPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val bankFeedStoreFactory: BankFeedStoreFactory,
    private val flow: HomeFlow,
    private val homeFlowModel: HomeFlowModel,
    private val navigationEventPublisher: BankHomeNavigationEventPublisher
) : MvpPresenter {

    /**
     * Assigned on the first onStart, so reloadFeed, onRefreshRequested or onStop called before any
     * onStart throws UninitializedPropertyAccessException.
     */
    lateinit var store: Store<BankFeedState>

    /**
     * Read by onStart and navigateBack; accessing it before setNavigationIcon has run throws.
     */
    lateinit var navigationIconStyle: ToolbarNavigationIconStyle

    /**
     * Both handles let a repeated onStart replace its old subscriptions and let onStop end them.
     */
    private var feedDisposable: Disposable? = null
    private var eventDisposable: Disposable? = null

    private val disposableManager = DisposableManager()

    /**
     * View access goes through a ViewDelegate built on the same disposableManager that onDestroy
     * clears.
     */
    private val viewDelegate = ViewDelegate<DebitSegmentContract.View>(disposableManager)
    internal var view: DebitSegmentContract.View by viewDelegate

    override fun attachView(view: DebitSegmentContract.View) {
        this.view = view
    }

    fun setNavigationIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    override fun onStart() {
        view.setToolbar(
            toolbarBinderFactory.create(
                title = CheckingHomeStrings.toolbarTitle,
                navigationIcon = navigationIconStyle.toNavigationIcon()
            )
        )

        // Created only once, so a later start reuses the same store, which is closed in onDestroy.
        if (!::store.isInitialized) {
            store = bankFeedStoreFactory.create()
        }

        store.dispatch(CardManagementAction.Start)
        // The skeleton is hidden as soon as Start is sent; a later Skeleton status shows it again.
        view.hideSkeleton()

        // The old subscription is disposed first, so two onStart calls with no onStop between them
        // do not deliver each state twice.
        feedDisposable?.dispose()
        feedDisposable = store
            .observeState()
            .subscribe { onFeedStateChange(it) }

        eventDisposable?.dispose()
        // Only CardManagementNavigation events are received here; other event types are ignored.
        eventDisposable = navigationEventPublisher
            .subscribeFor(BankHomeNavigationEvent.CardManagementNavigation::class) {
                onBankHomeNavigationEvent(it)
            }

        flow.onStart()
    }

    /**
     * Every onStart dispatches Start and every onStop dispatches Stop; the store is closed in
     * onDestroy. Both subscriptions are nulled so the next onStart starts clean.
     */
    override fun onStop() {
        store.dispatch(CardManagementAction.Stop)

        feedDisposable?.dispose()
        feedDisposable = null

        eventDisposable?.dispose()
        eventDisposable = null
    }

    override fun onDestroy() {
        // The guard covers a presenter destroyed before any onStart created the store.
        if (::store.isInitialized) {
            store.close()
        }
        disposableManager.clear()
    }

    fun hideLoading() {
        view.hideLoading()
    }

    /**
     * The skeleton is hidden before the reload is dispatched, as onStart does before Start.
     */
    fun reloadFeed() {
        view.hideSkeleton()
        store.dispatch(CardManagementAction.ReloadFeed)
    }

    fun onRefreshRequested() {
        store.dispatch(CardManagementAction.Refresh)
    }

    fun showAppetizer(appetizerUri: Uri) {
        view.showAppetizer(appetizerUri)
    }

    fun showBottomSheet(model: BottomSheetModel) {
        view.showBottomSheet(model)
    }

    fun navigateBack() {
        flow.navigateBack(navigationIconStyle)
    }

    /**
     * Maps the Loading status flag onto the view, for example Loading(true) calls showLoading and
     * Loading(false) calls hideLoading.
     */
    fun updateLoading(loading: Boolean) {
        if (loading) {
            view.showLoading()
        } else {
            view.hideLoading()
        }
    }

    fun logScreenView() {
        view.logScreenView("CheckingHome")
    }

    fun showSnackbar(model: SnackbarModel) {
        view.showSnackbar(model)
    }

    fun navigateTo(model: ClickableLink) {
        view.navigateTo(model)
    }

    fun updateHomeFlow(enabled: Boolean) {
        homeFlowModel.updateFlow(enabled)
    }

    /**
     * Passes the event's enabled flag on to homeFlowModel and then clears the list with an empty
     * cell list; unlike showEmptyCells, it leaves alerts in place.
     */
    internal fun onBankHomeNavigationEvent(event: BankHomeNavigationEvent.CardManagementNavigation) {
        updateHomeFlow(event.enabled)
        view.showCells(emptyList())
    }

    /**
     * This method, showEmptyCells, showAlert and showError clear alerts first, so an old alert is
     * not left over the new content; showRetry and showEmptyState do not clear.
     */
    fun showCells(cells: List<Any>) {
        view.clearAlerts()
        view.showCells(cells)
    }

    fun showEmptyCells() {
        view.clearAlerts()
        view.showEmptyCells()
    }

    fun showAlert(model: AlertModel) {
        view.clearAlerts()
        view.showAlert(model)
    }

    /**
     * Maps each status to exactly one presenter method. For example, Alert(model) clears alerts
     * and then shows model, and Idle does nothing. exhaustive makes the when an expression, so a
     * status left unhandled does not compile.
     */
    internal fun onFeedStateChange(bankFeedState: BankFeedState) {
        when (val status = bankFeedState.status) {
            BankFeedStatus.ShowCells -> showCells(bankFeedState.cells)
            BankFeedStatus.EmptyCells -> showEmptyCells()
            BankFeedStatus.Skeleton -> showSkeleton()
            BankFeedStatus.Retry -> showRetry()
            BankFeedStatus.EmptyState -> showEmptyState()
            BankFeedStatus.Error -> showError()
            BankFeedStatus.HideLoading -> hideLoading()
            BankFeedStatus.ScreenViewed -> logScreenView()
            is BankFeedStatus.Back -> navigateBack()
            is BankFeedStatus.Alert -> showAlert(status.value)
            is BankFeedStatus.Appetizer -> showAppetizer(status.value)
            is BankFeedStatus.Navigate -> navigateTo(status.value)
            is BankFeedStatus.Entry -> showEntry(status.value)
            is BankFeedStatus.Home -> showHome(status.value)
            is BankFeedStatus.OpenUri -> showUri(status.value)
            is BankFeedStatus.BottomSheet -> showBottomSheet(status.value)
            is BankFeedStatus.Loading -> updateLoading(status.value)
            is BankFeedStatus.Snackbar -> showSnackbar(status.value)
            BankFeedStatus.Idle -> {}
        }.exhaustive
    }

    fun showError() {
        view.clearAlerts()
        view.showError()
    }

    fun showUri(uri: Uri) {
        // Uses the same screen name, "CheckingHome", that logScreenView reports.
        view.openUri(uri, screenName = "CheckingHome")
    }

    fun showEntry(entry: CheckingRoute) {
        view.openEntry(entry, screenName = "CheckingHome")
    }

    fun showHome(homeRoute: HomeRoute.Home) {
        view.openHome(homeRoute)
    }

    fun showEmptyState() {
        view.showEmptyState()
    }

    fun showRetry() {
        view.showRetry()
    }

    fun showSkeleton() {
        view.showSkeleton()
    }
}
