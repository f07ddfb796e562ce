/*
 * Drives the account management screen. On start it logs a screen view, asks the view for its
 * toolbar, builds the cell list from five factory sections and pushes that list to the view. Each
 * cell holds a reference to one of the click handlers here. Every handler first logs its analytics
 * event through the logger, then either calls the page view or passes navigation to
 * AccountManagementPresenter2. The hosting fragment must call init and attach before onStart,
 * because onStart and the handlers read origin and view.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.configuration.AppConfig
import com.velvomex.features.checking.accountmanagement.AccountManagementResources
import com.velvomex.features.checking.accountmanagement.ui.factory.AccountManagementCellFactory
import com.velvomex.features.checking.accountmanagement.ui.mvp.contract.AccountManagementPageView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.AccountManagementEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import io.reactivex.disposables.Disposable
import java.net.URL
import javax.inject.Inject

/**
 * resources and environmentConfiguration are used only to build the dispute charge URL.
 */
class AccountManagementPresenter @Inject constructor(
    private val cellFactory: AccountManagementCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val activityPresenter: AccountManagementPresenter2,
    private val eventFactory: AccountManagementEventFactory,
    private val environmentConfiguration: AppConfig,
    private val resources: Resources
) : BasePresenter {

    /**
     * viewState backs the view property through viewDelegate, and onStop calls reset on it.
     */
    private val viewState = DelegateHolder()
    private val viewDelegate = LateInitProperty<AccountManagementPageView>(viewState)

    var view by viewDelegate

    /**
     * Set by init; reading it before then throws UninitializedPropertyAccessException, which
     * affects onCardActivationClick.
     */
    lateinit var origin: String

    /**
     * Each initAndBindCells call replaces this with a new list, so every start rebuilds the whole
     * list.
     */
    lateinit var cells: List<CellModel>

    private var disposable: Disposable? = null

    internal fun onContactUsClick() {
        trackContactUsClick()
        view.showContent()
    }

    internal fun onStatementsClick() {
        trackStatementsClick()
        activityPresenter.openSettings()
    }

    internal fun onMoveMoneyClick() {
        trackMoveMoneyClick()
        activityPresenter.showMoveMoney()
    }

    internal fun onAccountAndRoutingNumbersClick() {
        trackAccountAndRoutingClick()
        activityPresenter.showAccountOverview()
    }

    internal fun onDepositCheckClick() {
        trackDepositCheckClick()
        activityPresenter.showDirectDeposit()
    }

    /**
     * The card activation screen receives the origin string given to init.
     */
    internal fun onCardActivationClick() {
        trackCardActivationClick()
        view.showSubtitle(origin)
    }

    internal fun onCardManagementClick() {
        trackCardManagementClick()
        activityPresenter.refreshView()
    }

    /**
     * Example: in a non-development environment named "Staging", the lowercased "staging" is
     * formatted into the disputeChargeUrl string.
     */
    internal fun onDisputeChargeClick() {
        trackDisputeChargeClick()
        // Development builds use a fixed URL; other environments fill in their lowercased name.
        val disputeUrl = if (environmentConfiguration.isDevEnvironment()) {
            resources.getString(
                AccountManagementResources.disputeChargeDevUrl
            )
        } else {
            resources.getString(
                AccountManagementResources.disputeChargeUrl,
                environmentConfiguration.environmentName.lowercase()
            )
        }
        // The chosen string is parsed into a java.net.URL, which throws MalformedURLException if
        // the string is not a valid URL.
        view.showAccountModel(
            WebViewModel(
                url = URL(disputeUrl!!),
            )
        )
    }

    internal fun onChangeAddressClick() {
        trackChangeAddressClick()
        activityPresenter.showDetails()
    }

    internal fun onFaqClick() {
        trackFaqClick()
        activityPresenter.showWebContent()
    }

    internal fun onLegalClick() {
        trackLegalClick()
        activityPresenter.dismissDialog()
    }

    internal fun onStashSettingsClick() {
        trackStashSettingsClick()
        activityPresenter.showSupport()
    }

    fun attach(view: AccountManagementPageView) {
        this.view = view
    }

    fun init(origin: String) {
        this.origin = origin
    }

    /**
     * The null-safe call and the reset to null mean a second call finds nothing to dispose.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Order matters: the screen view is logged, then the toolbar is set, then the cells are built
     * and shown through view, so attach must already have run.
     */
    override fun onStart() {
        trackScreenView()
        view.showEmptyMessage()
        initAndBindCells()
    }

    /**
     * The fragment calls this from onDestroyView; its onViewCreated attaches a view again when the
     * view is rebuilt.
     */
    override fun onStop() {
        viewState.reset()
    }

    /**
     * Section order sets the on-screen order: account, statements, card, change address, support.
     * Handlers are passed as function references, so a tap calls back into this presenter.
     */
    internal fun initAndBindCells() {
        cells = cellFactory.buildAccountSection(
            onMoveMoneyClick = ::onMoveMoneyClick,
            onAccountAndRoutingNumbersClick = ::onAccountAndRoutingNumbersClick,
            onDepositCheckClick = ::onDepositCheckClick
        ) + cellFactory.buildStatementsSection(
            onStatementsClick = ::onStatementsClick
        ) + cellFactory.buildCardSection(
            onCardActivationClick = ::onCardActivationClick,
            onCardManagementClick = ::onCardManagementClick,
            onDisputeChargeClick = ::onDisputeChargeClick
        ) + cellFactory.buildChangeAddressSection(
            onChangeAddressClick = ::onChangeAddressClick
        ) + cellFactory.buildSupportSection(
            onFaqClick = ::onFaqClick,
            onContactUsClick = ::onContactUsClick,
            onLegalClick = ::onLegalClick,
            onStashSettingsClick = ::onStashSettingsClick
        )
        // The view keeps only the CellModel elements itself, so the list is handed over as it is.
        view.showItems(cells)
    }

    /**
     * Each track function sends one event from eventFactory through the Mixpanel logger. The click
     * handlers call them before navigating, so the event is logged even if the navigation step
     * then throws.
     */
    fun trackAccountAndRoutingClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.accountEvent())

    fun trackCardActivationClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.activateEvent())

    fun trackCardManagementClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.cardManagementEvent())

    fun trackChangeAddressClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.changeAddressEvent())

    fun trackContactUsClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.contactEvent())

    fun trackDepositCheckClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.depositCheckEvent())

    fun trackDisputeChargeClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.disputeChargeEvent())

    fun trackFaqClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.faqEvent())

    fun trackLegalClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.legalEvent())

    fun trackMoveMoneyClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.moveMoneyEvent())

    /**
     * Sent on every onStart, so each return to the screen logs another screen view.
     */
    fun trackScreenView() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.defaultEvent())

    fun trackStatementsClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.statementsEvent())

    fun trackStashSettingsClick() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.settingsEvent())

}
