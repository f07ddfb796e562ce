/*
 * Drives the auto-stash home screen. On start it sets the toolbar, fetches the linked external
 * bank account once, and then builds the screen's cells from the settings held in the shared home
 * model. When those settings are missing, it fetches the home data from RosieService instead, and
 * that response comes back through the same cell-building path. Both network results arrive as
 * Either values: a failed bank-link call still renders cells, while a failed home fetch shows an
 * alert with a retry. Click callbacks handed to ManageCellFactory route taps to the flow
 * presenter, to analytics and to view changes.
 */
package com.velvomex.features.autostash.home.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.autostash.home.R
import com.velvomex.features.autostash.home.analytics.AutoInvestHubEventFactory
import com.velvomex.features.autostash.home.model.AutoStashHomeModel
import com.velvomex.features.autostash.home.ui.factory.ManageCellFactory
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeView
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter
import com.velvomex.features.autostash.repo.domain.AccountStatus
import com.velvomex.features.autostash.repo.domain.AutoStashHomeAccount2 as AutoStashHomeAccount
import com.velvomex.features.autostash.repo.domain.AutoStashHomeResponse2
import com.velvomex.features.autostash.repo.domain.model.Banner
import com.velvomex.features.autostash.repo.domain.model.BannerAction
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.disposables.Disposable

/**
 * Presenter for the auto-stash home screen.
 *
 * @property resources [Resources]
 * @property flow [AutoStashHomeFlowPresenter] notified when an account in the view is clicked
 * @property homeFlowModel [AutoStashHomeModel] to be read and updated throughout the flow
 * @property viewUtils [ViewUtils]
 * @property toolbarBinderFactory [ToolbarModelFactory]
 * @property manageCellFactory [ManageCellFactory]
 * @property alertModelFactory [AlertModelFactory]
 * @property progressViewModelFactory [ProgressFactory]
 * @property bankLinkRepository [BankLinkRepository]
 * @property rosieService [RosieService]
 * @property mixpanelLogger [MixpanelLogger]
 * @property mixpanelEventFactory [AutoStashEventFactory]
 * @property autoInvestHubEventFactory [AutoInvestHubEventFactory]
 * @property aiChatExperimentEventFactory [AiChatExperimentEventFactory]
 */
internal class AutoStashHomePresenter(
    private val resources: Resources,
    private val flow: AutoStashHomeFlowPresenter,
    private val homeFlowModel: AutoStashHomeModel,
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val manageCellFactory: ManageCellFactory,
    private val alertModelFactory: AlertModelFactory,
    private val progressViewModelFactory: ProgressFactory,
    private val bankLinkRepository: BankLinkRepository,
    private val rosieService: RosieService,
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelEventFactory: AutoStashEventFactory,
    private val autoInvestHubEventFactory: AutoInvestHubEventFactory,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : BasePresenter {

    companion object

    private val viewState = DelegateHolder()
    private val viewDelegate = LateInitProperty<AutoStashHomeView>(viewState)
    /**
     * Assigned through attachView and read by the loading, error and click paths, so it needs to
     * be set before onStart runs.
     */
    var view: AutoStashHomeView by viewDelegate

    /**
     * Each disposable is handed back to subscribeWithDefaultProgress on the next request for the
     * same call, together with the new source.
     */
    private var bankLinkDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null

    /**
     * Stays null until getLinks succeeds; cells are built with null in that case.
     */
    private var linkedBankAccount: ManageExternalBankAccount? = null
    private var refreshPending = false
    /**
     * Cleared just before the first bank-link request, so a failed request is not repeated by
     * later loadData calls.
     */
    private var firstLoad = true

    /**
     * Update the list of items (cells) to be shown in the view
     */
    internal fun createAndSetCells() {
        val settings = homeFlowModel.settings
        // Without settings there is nothing to build, so the home data is fetched.
        // onHomeDataLoaded stores model.manage into settings and calls back here.
        if (settings == null) {
            refreshAutoStashHome()
            return
        }

        // The handlers are passed as function references, so taps on cells call back into this
        // presenter.
        val cells = manageCellFactory.createManageCells(
            settings,
            linkedBankAccount,
            ::onAccountClick,
            ::onRecurringTransferClick,
            ::onNewLinkBannerClick,
            ::onReLinkBannerClick
        )

        view.showItems(cells)

        // The home data is fetched again the next time refreshIfPending() runs.
        refreshPending = true
    }

    override fun onStart() {
        updateToolbar()
        // Runs after updateToolbar, so the subtitle reflects whatever schedule is already in the
        // model, not the result of this load.
        loadData()
        mixpanelLogger.trackAnalyticsEvent(autoInvestHubEventFactory.loadViewEvent())
    }

    internal fun loadData() {
        // On the first onStart with no account, this requests the links. On a later onStart
        // firstLoad is false, so cells are rebuilt directly even if the account is still null.
        if (needsInitialLoad()) {
            firstLoad = false
            requestBankLinkDetails()
        } else {
            createAndSetCells()
        }
    }

    internal fun needsInitialLoad(): Boolean {
        // True only until the first requestBankLinkDetails call, and only while no account has
        // been stored.
        return linkedBankAccount == null && firstLoad
    }

    internal fun requestBankLinkDetails() {
        bankLinkDisposable = viewUtils.subscribeWithDefaultProgress(
            bankLinkDisposable,
            bankLinkRepository.getLinks(),
            { onBankLinkDetailsResponse(it) },
            view
        )
    }

    internal fun onBankLinkDetailsResponse(response: Either<List<ErrorDetail>, ManageExternalBankAccount>) {
        when (response) {
            is Either.Left -> onBankLinkDetailsFailure(response.value)
            is Either.Right -> onExternalBankAccountLoaded(response.value)
        }
    }

    internal fun onBankLinkDetailsFailure(errors: List<ErrorDetail>) {
        // The errors are ignored; cells are built without a linked account.
        createAndSetCells()
    }

    internal fun onExternalBankAccountLoaded(externalBankAccount: ManageExternalBankAccount) {
        linkedBankAccount = externalBankAccount
        createAndSetCells()
    }

    fun refreshIfPending() {
        // Each successful home fetch rebuilds the cells, which sets the flag again. A later call
        // therefore fetches again.
        if (refreshPending) {
            refreshAutoStashHome()
            refreshPending = false
        }
    }

    /**
     * Request fresh data from the Rosie API.
     */
    internal fun refreshAutoStashHome() {
        // Uses a transparent progress model, while requestBankLinkDetails relies on the default
        // progress.
        refreshDisposable = viewUtils.subscribeWithDefaultProgress(
            refreshDisposable,
            rosieService.getAutoStashHome(),
            { onHomeResponse(it) },
            view,
            progressViewModelFactory.buildTransparentWithDefaults()
        )
    }

    internal fun onHomeResponse(response: Either<List<ErrorDetail>, AutoStashHomeResponse2>) {
        when (response) {
            is Either.Left -> onHomeResponseFailure(response.value)
            is Either.Right -> onHomeDataLoaded(response.value)
        }
    }

    internal fun onHomeResponseFailure(errors: List<ErrorDetail>) {
        // refreshAutoStashHome is passed as the alert's action, so retrying repeats the same
        // fetch.
        view.showAlert(alertModelFactory.errorsAlert(errors, ::refreshAutoStashHome))
    }

    /**
     * Pass successfully fetched data along to the flow home model and rebuild the viewed cells.
     *
     * @param model [AutoStashHomeResponse2] object holding fetched data
     */
    internal fun onHomeDataLoaded(model: AutoStashHomeResponse2) {
        // schedule only drives the toolbar subtitle, which is not rebuilt here; it changes on the
        // next updateToolbar call.
        homeFlowModel.schedule = model.setup
        homeFlowModel.settings = model.manage
        createAndSetCells()
    }

    internal fun onNewLinkBannerClick(banner: Banner) {
        // Only EXTERNAL_BANK_LINK actions respond; any other action does nothing.
        when (banner.primaryCta.action) {
            BannerAction.EXTERNAL_BANK_LINK -> {
                trackExternalBankLinkBanner()
                view.showEmptyState()
            }
            else -> {
                // noop
            }
        }
    }

    internal fun trackExternalBankLinkBanner() {
        val event = mixpanelEventFactory.homeManageLinkBankEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onAccountClick(item: AutoStashHomeAccount) {
        // The flow is told about every account tap, while the analytics event is sent only when
        // accountType is non-null.
        flow.onAccountLoaded(item)
        item.accountType?.let {
            mixpanelLogger.trackAnalyticsEvent(autoInvestHubEventFactory.autoInvestEvent(it))
        }
    }

    internal fun onRecurringTransferClick(item: AutoStashHomeAccount) {
        // The status event is tracked before the generic auto-add-cash event.
        trackAccountStatus(item.status)
        mixpanelLogger.trackAnalyticsEvent(autoInvestHubEventFactory.autoAddCashEvent())
        view.clearContent()
    }

    internal fun trackAccountStatus(status: AccountStatus) {
        val event = when (status) {
            // ON and PAUSED count as already recurring; every other status is tracked as
            // enrolment.
            AccountStatus.ON, AccountStatus.PAUSED -> mixpanelEventFactory.homeManageRecurringEvent()
            else -> mixpanelEventFactory.homeManageEnrollEvent()
        }
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onReLinkBannerClick(bankAccount: ManageExternalBankAccount) {
        // The bankAccount argument is not used; only the event and the progress change happen.
        trackExternalBankLinked()
        view.hideProgress()
    }

    internal fun trackExternalBankLinked() {
        val event = mixpanelEventFactory.homeManageConfirmBankEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun updateToolbar() {
        // An empty subtitle is shown until a schedule is known. For example, a first start with no
        // schedule gives a title of "".
        val name =
            if (homeFlowModel.schedule == null) "" else resources.getString(R.string.auto_stash_subtitle)
        val toolbarModel = toolbarBinderFactory.makeFlatToolbar(name, NavigationIcon.BACK)
        view.onEvent(toolbarModel)
    }

    internal fun onBankLinkEntryResult(result: BankLinkEntryEvent) {
        // Manual linking shows the setup prompt, and instant linking shows the content.
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.showSetupPrompt()
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> {
                view.showContent()
            }
        }
    }

    fun attachView(view: AutoStashHomeView) {
        this.view = view
    }

    fun onScreenView() {
        // The same literal serves as the analytics entry name and as the message shown in the
        // view.
        mixpanelLogger.trackAnalyticsEvent(aiChatExperimentEventFactory.createChatEntryEvent("auto-stash home"))
        view.showMessage("auto-stash home")
    }
}
