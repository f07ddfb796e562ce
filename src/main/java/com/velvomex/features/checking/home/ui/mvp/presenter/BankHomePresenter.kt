/*
 * Renders the checking bank home by turning a redux store's BankFeedState stream into HomeScreen
 * calls. onStart builds the toolbar, creates the store once, dispatches a refresh, and subscribes
 * to both store state and card-management navigation events. onFeedStateChange routes each state's
 * type to one small helper that calls the view. User input such as back and retry goes out as
 * store actions. onDestroy clears and disposes the store and both subscriptions, while onStop only
 * resets the view delegate holder.
 */
package com.velvomex.features.checking.home.ui.mvp.presenter

import android.net.Uri
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.store.factory.BankFeedStoreFactory
import com.velvomex.features.checking.home.store.state.BankFeedAction
import com.velvomex.features.checking.home.store.state.BankFeedState
import com.velvomex.features.checking.home.ui.mvp.contract.HomeScreen
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowState
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEvent
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEventPublisher
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.redux.Store
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.extension.identity
import io.reactivex.disposables.Disposable

class BankHomePresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val bankFeedStoreFactory: BankFeedStoreFactory,
    private val flow: HomeFlow,
    private val homeFlowModel: HomeFlowState,
    private val navigationEventPublisher: BankHomeNavigationEventPublisher,
    private val mixpanelLogger: MixpanelLogger,
    private val homeEventFactory: BankHomeEventFactory,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : BasePresenter {
    /**
     * Public and lateinit: onStart creates it only if nothing has set it yet, and onDestroy
     * dispatches to it, so it must exist by then.
     */
    lateinit var store: Store<HomeStoreAction, BankFeedState>
    lateinit var navigationIconStyle: ToolbarNavigationIconStyle
    private val viewLifecycle = DelegateHolder()
    internal var view: HomeScreen by LateInitProperty(viewLifecycle)
    /**
     * Kept so onStart can drop the previous state subscription before resubscribing, and so
     * onDestroy can release it.
     */
    private var feedDisposable: Disposable? = null
    private var navigationDisposable: Disposable? = null

    /**
     * Hides any dialog first, then hands the back decision to the store as NavigateBackAction
     * instead of navigating directly.
     */
    fun onBackPressed() {
        view.hideDialog()
        store.dispatch(HomeStoreAction.NavigateBackAction)
    }

    fun onRetryClick() {
        store.dispatch(HomeStoreAction.RefreshHomeAction)
    }

    /**
     * Handles the card-management events subscribed in onStart: event.isVisible becomes the home
     * flow flag, and the view is given an empty list.
     */
    internal fun onBankHomeNavigationEvent(
        event: BankHomeNavigationEvent.CardManagementNavigation,
    ) {
        setHomeFlowEnabled(event.isVisible)
        view.showItems(emptyList<Any>())
    }

    fun navigateBack() {
        flow.showNavigationIcon(navigationIconStyle)
    }

    fun showLoading() {
        view.refresh()
        view.closeScreen()
    }

    fun showErrorAlert(alertModel: AlertModel) {
        view.refresh()
        view.showAlert(alertModel)
    }

    fun openAppetizerLink(appetizerUri: Uri) {
        view.openUri(appetizerUri)
    }

    fun showWebView(routerModel: WebViewModel) {
        view.showTransaction(routerModel)
    }

    fun openEntry(entry: CheckingRoute) {
        view.showAccountDetail(entry, "CheckingHome")
    }

    fun openHomeRoute(homeRoute: HomeRoute.Home) {
        view.navigateHome(homeRoute)
    }

    fun openUri(uri: Uri) {
        view.openDocument(uri, "CheckingHome")
    }

    fun showBottomSheet(model: BottomSheetModel) {
        view.showModel(model)
    }

    /**
     * For example, ShowLoading(useLoadingOverlay = true) calls hideDialog, and false calls
     * refresh.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            view.hideDialog()
        } else {
            view.refresh()
        }
    }

    fun showUnknownError() {
        view.refresh2()
    }

    fun showHomeScreen() {
        view.showError("CheckingHome")
    }

    fun showNoAccounts() {
        view.refresh()
        view.refresh()
    }

    fun showSnackbar(model: SnackbarViewModel) {
        view.renderSnackbar(model)
    }

    fun showUnavailable() {
        view.showEmptyState()
    }

    fun showFeedCells(cells: List<*>) {
        view.refresh()
        view.showItems(cells)
    }

    /**
     * Stores the flag on the injected HomeFlowState's gatewayAccepted field, not on this
     * presenter.
     */
    fun setHomeFlowEnabled(enabled: Boolean) {
        homeFlowModel.gatewayAccepted = enabled
    }

    fun applyNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    fun attachView(view: HomeScreen) {
        this.view = view
    }

    /**
     * Clears the home state while the store is still live, then disposes it, then disposes and
     * nulls both subscriptions so the null-safe calls skip them on a repeat call.
     */
    override fun onDestroy() {
        store.dispatch(HomeStoreAction.ClearHomeStateAction)
        store.dispose()
        feedDisposable?.dispose()
        feedDisposable = null
        navigationDisposable?.dispose()
        navigationDisposable = null
    }

    /**
     * The toolbar is built first, so applyNavigationIconStyle must have run before this or the
     * lateinit read throws.
     */
    override fun onStart() {
        view.onEvent(
            toolbarBinderFactory.makeFlatToolbarFromRes(
                HomeStrings.bankHomeToolbarTitle,
                navigationIconStyle.toNavigationIcon(),
            ),
        )
        // The store is created only on the first start, so a stop/start cycle keeps the same store
        // and its state; the refresh below still runs on every start.
        if (!::store.isInitialized) {
            store = bankFeedStoreFactory.createStore()
        }
        store.dispatch(HomeStoreAction.RefreshHomeAction)
        view.hideDialog()
        // Disposing first keeps repeated onStart calls from stacking state subscriptions on the
        // store.
        feedDisposable?.dispose()
        feedDisposable =
            store.observe().subscribe(::onFeedStateChange)
        navigationDisposable = navigationEventPublisher.subscribeFor(
            event = BankHomeNavigationEvent.CardManagementNavigation::class,
            onEvent = ::onBankHomeNavigationEvent,
        )
        flow.onBackNavigation()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    /**
     * The when is used as an expression through identity, so it must cover every BankFeedAction; a
     * new action type will not compile until it gets a branch here. ReloadAction maps to Unit and
     * changes nothing.
     */
    internal fun onFeedStateChange(bankFeedState: BankFeedState) {
        when (val action = bankFeedState.type) {
            BankFeedAction.ReloadAction -> Unit
            BankFeedAction.BackAction -> showLoading()
            // CloseAction is the only branch that reads bankFeedState.cellModels.
            BankFeedAction.CloseAction -> showFeedCells(bankFeedState.cellModels)
            is BankFeedAction.ShowErrorAlert -> showErrorAlert(action.alertModel)
            is BankFeedAction.ShowAppetizer -> openAppetizerLink(action.appetizerUri)
            is BankFeedAction.ShowWebView -> showWebView(action.model)
            is BankFeedAction.NavigateDebitRoute -> openEntry(action.entry)
            is BankFeedAction.NavigateHomeRoute -> openHomeRoute(action.homeRoute)
            is BankFeedAction.NavigateAppLink -> openUri(action.uri)
            is BankFeedAction.BottomSheetAction -> showBottomSheet(action.bottomSheet)
            is BankFeedAction.ShowLoading -> setLoadingVisible(action.useLoadingOverlay)
            BankFeedAction.HideAction -> showHomeScreen()
            is BankFeedAction.ReadyAction -> navigateBack()
            BankFeedAction.DismissAction2 -> showNoAccounts()
            is BankFeedAction.ShowSnackbar -> showSnackbar(action.model)
            BankFeedAction.RefreshAction -> showUnavailable()
            BankFeedAction.RetryAction -> showUnknownError()
        }.identity
    }

    /**
     * Logs two analytics events, the AI chat CTA event and a chat entry event tagged "bank home",
     * then passes the same tag to view.showMessage.
     */
    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(homeEventFactory.aiChatCtaEvent())
        mixpanelLogger.trackAnalyticsEvent(
            aiChatExperimentEventFactory.createChatEntryEvent(
                "bank home",
            ),
        )
        view.showMessage("bank home")
    }

    companion object
}
