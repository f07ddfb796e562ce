/*
 * Drives the simple home screen: it turns repository responses and user actions into one
 * ScreenUiState stream and logs analytics along the way. Home data arrives two ways: from the
 * observed repository flow, which runs only while uiState is collected, and from getSimpleHome
 * refetches. Both go through handleSimpleHomeResponse, which either stores the data or sends a
 * retry alert. Click handlers log a Mixpanel event, then send or trigger one of the event flows. A
 * combine reads the current value of every flow into a copy of initialState. A shared flag makes
 * the screen-viewed events fire once per load.
 */
package com.velvomex.features.simplehome.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.emitEvent as sendEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.android.navigation.event.uiEventFlow
import com.velvomex.android.navigation.event.uiStateFlow
import com.velvomex.api.alnozo.model.home.TileId
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.simplehome.analytics.SimpleHomeBrazeEventFactory
import com.velvomex.features.simplehome.analytics.SimpleHomeMixpanelEventFactory
import com.velvomex.features.simplehome.analytics.SimpleHomeMixpanelEventFactory.Keys
import com.velvomex.features.simplehome.domain.model.AccountItem
import com.velvomex.features.simplehome.domain.model.AccountType
import com.velvomex.features.simplehome.domain.model.FaqAction
import com.velvomex.features.simplehome.domain.model.SimpleHomeData
import com.velvomex.features.simplehome.domain.model.SimpleHomeNotification
import com.velvomex.features.simplehome.domain.model.SubscriptionPaymentCapability
import com.velvomex.features.simplehome.domain.repository.SimpleHomeRepository
import com.velvomex.features.simplehome.ui.factory.SimpleHomeBottomSheetFactory
import com.velvomex.features.simplehome.ui.factory.SimpleHomeMenuFactory
import com.velvomex.features.simplehome.ui.mvvm.model.FundingCtaData
import com.velvomex.features.simplehome.ui.mvvm.model.ScreenUiState
import com.velvomex.features.simplehome.ui.mvvm.model.WaysToInvestData
import com.velvomex.features.simplehome.ui.util.FundingCTA
import com.velvomex.features.simplehome.ui.util.WaysToInvestType
import com.velvomex.features.simplehome.ui.util.predicate.ShowCashFlowPredicate
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.ProductEvents
import com.velvomex.product.v1.simpleHomeViewed
import com.velvomex.router.domain.model.AccountId2
import com.velvomex.segment.SegmentDataController as SegmentLogger
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.bottomnavigation.TabReselectState
import com.velvomex.ui.bottomnavigation.TabReselectedPublisher
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as asState
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.braze.BrazeLogger
import arrow.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class SimpleHomeViewModel(
    private val tabReselectedPublisher: TabReselectedPublisher,
    private val alertModelFactory: AlertModelFactory,
    private val simpleHomeRepository: SimpleHomeRepository,
    private val simpleHomeBottomSheetFactory: SimpleHomeBottomSheetFactory,
    private val checkingAccountManager: CheckingAccountManager,
    private val showCashFlowPredicate: ShowCashFlowPredicate,
    private val menuFactory: SimpleHomeMenuFactory,
    private val brazeLogger: BrazeLogger,
    private val brazeEventFactory: SimpleHomeBrazeEventFactory,
    private val mixpanelEventFactory: SimpleHomeMixpanelEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentLogger,
    toolbarBinderFactory: ToolbarBinderFactory,
) : ViewModel() {

    /**
     * Stays null until applySimpleHome receives non-null data; the screen-viewed logging checks
     * for null here.
     */
    private val simpleHomeState = MutableStateFlow<SimpleHomeData?>(null)

    /**
     * True only while getSimpleHome waits on fetchSimpleHome; a true value also clears the
     * screen-viewed flag in uiState.
     */
    private val isLoading = MutableStateFlow(false)

    private val progressState = uiStateFlow<ProgressState?>(null)

    private val cashFlowEvent = uiEventFlow<Unit>()
    private val moveMoneyEvent = uiEventFlow<Unit>()
    private val bottomSheetEvent = uiEventFlow<Any>()
    private val alertEvent = uiEventFlow<Any>()
    private val openSmartEvent = uiEventFlow<Unit>()
    private val openRetireEvent = uiEventFlow<Unit>()
    private val addCashEvent = uiEventFlow<Unit>()
    private val fundingEvent = uiEventFlow<Unit>()
    private val tabReselectEvent = uiEventFlow<Unit>()
    private val manageRetireEvent = uiEventFlow<Unit>()
    private val referralEvent = uiEventFlow<Unit>()
    private val searchEvent = uiEventFlow<Unit>()
    private val searchQueryEvent = uiEventFlow<String>()
    private val fundingCtaEvent = uiEventFlow<FundingCtaData>()
    private val investTypeEvent = uiEventFlow<WaysToInvestData>()
    private val accountEvent = uiEventFlow<AccountId2>()
    private val notificationEvent = uiEventFlow<String>()
    private val menuEvent = uiEventFlow<Unit>()
    private val aiChatEvent = uiEventFlow<Unit>()
    private val startRetireEvent = uiEventFlow<Unit>()
    private val faqEvent = uiEventFlow<Any>()
    private val homeEvent = uiEventFlow<String>()

    /**
     * Each response is handed to handleSimpleHomeResponse as a side effect. The emitted value
     * itself is never read, and the flow runs only because uiState's combine collects it.
     */
    private val simpleHomeFlow = simpleHomeRepository.observeSimpleHome(viewModelScope)
        .onEach(::handleSimpleHomeResponse)

    /**
     * Must be declared before uiState, which copies it and uses it as the start value; Kotlin
     * initializes properties in declaration order. The menu callbacks are bound once here, so menu
     * clicks reach onReferralClick, onSearchClick and onAiChatClick.
     */
    private val initialState = ScreenUiState(
        toolbarUiState = toolbarBinderFactory.createToolbar(NavigationIcon.AVATAR),
        menuUiState = menuFactory.createMenu(
            onReferralClickCallback = ::onReferralClick,
            onSearchClickCallback = ::onSearchClick,
            onAiChatClickCallback = ::onAiChatClick,
        ),
    )

    // The screen view is logged once per loaded state; a reload or a new collection resets it.
    private val uiState = run {
        // Created once inside run, so the flag is shared by every collection of uiState and
        // survives between them.
        val loggedScreenViewed = AtomicBoolean(false)
        // Two side-effect flows sit beside the combined state, so they run while uiState is
        // collected; the outer lambda keeps only the state. Per kotlinx semantics, combine emits
        // only after every source has emitted once, so until then subscribers see initialState.
        combine(
            combine(
                simpleHomeState,
                simpleHomeFlow,
                progressState,
                isLoading,
                alertEvent,
                bottomSheetEvent,
                aiChatEvent,
                openSmartEvent,
                cashFlowEvent,
                openRetireEvent,
                addCashEvent,
                fundingEvent,
                tabReselectEvent,
                manageRetireEvent,
                referralEvent,
                searchEvent,
                searchQueryEvent,
                fundingCtaEvent,
                investTypeEvent,
                accountEvent,
                notificationEvent,
                moveMoneyEvent,
                menuEvent,
                startRetireEvent,
                faqEvent,
                homeEvent,
            ) { _ ->
                initialState.copy(
                    progressState = progressState.value,
                    isLoading = isLoading.value,
                    simpleHomeState = simpleHomeState.value,
                    alertEvent = alertEvent.value,
                    bottomSheetEvent = bottomSheetEvent.value,
                    aiChatEvent = aiChatEvent.value,
                    openSmartEvent = openSmartEvent.value,
                    cashFlowEvent = cashFlowEvent.value,
                    openRetireEvent = openRetireEvent.value,
                    addCashEvent = addCashEvent.value,
                    fundingEvent = fundingEvent.value,
                    tabReselectEvent = tabReselectEvent.value,
                    manageRetireEvent = manageRetireEvent.value,
                    referralEvent = referralEvent.value,
                    searchEvent = searchEvent.value,
                    searchQueryEvent = searchQueryEvent.value,
                    startRetireEvent = startRetireEvent.value,
                    menuEvent = menuEvent.value,
                    fundingCtaEvent = fundingCtaEvent.value,
                    investTypeEvent = investTypeEvent.value,
                    accountEvent = accountEvent.value,
                    notificationEvent = notificationEvent.value,
                    moveMoneyEvent = moveMoneyEvent.value,
                    faqEvent = faqEvent.value,
                    homeEvent = homeEvent.value,
                )
            },
            simpleHomeState.onEach {
                // If the data is still null, the flag stays false and the next emission tries
                // again. For example, a null first value logs nothing, and the later
                // applySimpleHome value logs once.
                if (!loggedScreenViewed.get()) {
                    val shouldLog = simpleHomeState.value != null
                    if (shouldLog) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(shouldLog)
                }
            },
            isLoading.onEach { isRefreshing ->
                if (isRefreshing) {
                    // Clearing the flag on refresh lets the next simpleHomeState emission after
                    // getSimpleHome log the screen view again.
                    loggedScreenViewed.set(false)
                }
            },
        ) { state, _, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // When collection restarts after onCompletion cleared the flag, already loaded
                // data is logged at once, without waiting for a new emission.
                if (!loggedScreenViewed.get()) {
                    val shouldLog = simpleHomeState.value != null
                    if (shouldLog) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(shouldLog)
                }
            }
            .asState(viewModelScope, initialState)
    }

    /**
     * Starts the tab-reselect collection for the ViewModel's lifetime. It runs after the property
     * initializers above, so every event flow already exists.
     */
    init {
        subscribeForTabReselectedEvent()
    }

    /**
     * Either.map and mapLeft are used only for their side effects: Right data goes to
     * applySimpleHome, Left errors go to onSimpleHomeResponseFailure, and the results are
     * discarded.
     */
    internal fun handleSimpleHomeResponse(response: Either<List<String>, SimpleHomeData>) {
        response.map(::applySimpleHome).mapLeft(::onSimpleHomeResponseFailure)
    }

    /**
     * A successful dismissal refetches the home data; a failure shows an alert with no retry.
     */
    internal fun handleDismissResponse(response: Either<List<String>, Unit>) {
        response.map(::onDismissSucceeded).mapLeft(::showDismissError)
    }

    /**
     * The dismissed tile disappears only through this refetch; nothing edits simpleHomeState
     * locally.
     */
    internal fun onDismissSucceeded(unit: Unit) {
        getSimpleHome()
    }

    /**
     * Retry is bound to getSimpleHome, so the retry does a one-shot fetch rather than
     * resubscribing to the observed flow.
     */
    internal fun onSimpleHomeResponseFailure(errors: List<String>) {
        alertEvent.sendEvent(
            alertModelFactory.createErrorAlertWithRetry(errors, ::getSimpleHome)
        )
    }

    internal fun showDismissError(errors: List<String>) {
        alertEvent.sendEvent(alertModelFactory.createErrorAlert(errors))
    }

    internal fun openInvestBottomSheet() {
        mixpanelLogger.logEvent(mixpanelEventFactory.investClickEvent())
        bottomSheetEvent.sendEvent(simpleHomeBottomSheetFactory.createInvestBottomSheet())
    }

    internal fun onReferralClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.referralClickEvent())
        referralEvent.triggerEvent()
    }

    internal fun onSearchClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.searchClickEvent())
        searchEvent.triggerEvent()
    }

    /**
     * Null data is ignored. The order matters: storing the state first lets uiState's onEach log
     * the screen view, then the menu is updated and the home-viewed and notification events are
     * logged from the same data.
     */
    internal fun applySimpleHome(data: SimpleHomeData?) {
        data?.let {
            simpleHomeState.value = it
            setMenuState(it.isFunded)
            logSimpleHomeViewed(it.isFunded, it.capabilityToPay)
            updateNotifications(it.notifications)
        }
    }

    internal fun onTransferFlowAddCashClick() {
        checkMoneyTransferFeature()
    }

    /**
     * Same branching as onAddCashFlowRefresh, but without logging addCashClickEvent.
     */
    internal fun startAddCashFlow(value: Boolean) {
        determineAddCashFlow(value)
    }

    /**
     * The Mixpanel CTA type comes from toInvestCtaType; accountId may be null and is passed
     * through unchanged.
     */
    internal fun onWaysToInvestClick(investType: WaysToInvestType, accountId: AccountId2?) {
        mixpanelLogger.logEvent(mixpanelEventFactory.waysToInvestClickEvent(toInvestCtaType(investType)))
        investTypeEvent.sendEvent(
            WaysToInvestData(
                investType = investType,
                accountId = accountId,
            )
        )
    }

    /**
     * Only Reselected states trigger tabReselectEvent; every other TabReselectState value maps to
     * false and is dropped.
     */
    internal fun subscribeForTabReselectedEvent() {
        viewModelScope.launch {
            tabReselectedPublisher
                .events()
                .map { it is TabReselectState.Reselected }
                .collect { if (it) tabReselectEvent.triggerEvent() }
        }
    }

    /**
     * The menu state lives in menuFactory. Triggering menuEvent makes uiState recompute after
     * update, so the change reaches subscribers.
     */
    internal fun setMenuState(value: Boolean) {
        menuFactory.update(value).also {
            menuEvent.triggerEvent()
        }
    }

    /**
     * If the predicate passes, the add-cash flow starts directly. Otherwise a bottom sheet is
     * shown whose positive action runs the money-transfer check and whose negative action opens
     * move money.
     */
    internal fun determineAddCashFlow(value: Boolean) {
        if (showCashFlowPredicate(value)) {
            addCashEvent.triggerEvent()
        } else {
            bottomSheetEvent.sendEvent(
                simpleHomeBottomSheetFactory.createAddCashBottomSheet(
                    onClickAlertPositive = ::onTransferFlowAddCashClick,
                    onClickAlertNegative = ::onMoveMoneyClick,
                )
            )
        }
    }

    /**
     * A missing checking account is handled the same way as one without MONEY_TRANSFER: both go to
     * the funding flow instead of add cash.
     */
    internal fun checkMoneyTransferFeature() {
        val account = checkingAccountManager.checkingAccount()
        if (account != null && account.hasFeature(CheckingAccountFeature.MONEY_TRANSFER)) {
            addCashEvent.triggerEvent()
        } else {
            fundingEvent.triggerEvent()
        }
    }

    /**
     * isLoading goes false before the response is handled, so an error alert or new data always
     * lands after the loading state ends. For example: true, then fetch returns, then false, then
     * applySimpleHome.
     */
    internal fun getSimpleHome() {
        viewModelScope.launch {
            isLoading.value = true
            simpleHomeRepository
                .fetchSimpleHome()
                .also { isLoading.value = false }
                .run(::handleSimpleHomeResponse)
        }
    }

    /**
     * Screen code reads state through this StateFlow; the mutable flows stay private.
     */
    internal fun getUiState(): StateFlow<ScreenUiState> = uiState

    /**
     * Only the first notification's name is logged; an empty list logs nothing.
     */
    internal fun updateNotifications(notifications: List<SimpleHomeNotification>) {
        if (notifications.isNotEmpty())
            mixpanelLogger.logEvent(mixpanelEventFactory.notificationViewedEvent(notifications.first().name))
    }

    /**
     * The Funded, Unfunded or Paywall status is worked out by toStateStatus.
     */
    internal fun logSimpleHomeViewed(value: Boolean, capabilityToPay: SubscriptionPaymentCapability) {
        mixpanelLogger.logEvent(mixpanelEventFactory.homeViewedEvent(
            toStateStatus(value, capabilityToPay),
        ))
    }

    /**
     * Sends the same screen view to Braze, Mixpanel and Segment. It is called only from uiState's
     * flag logic, so its count follows that flag.
     */
    internal fun logScreenViewed() {
        brazeLogger.logEvent(brazeEventFactory.screenViewedEvent())
        mixpanelLogger.logEvent(mixpanelEventFactory.screenViewedEvent())
        segmentLogger.logEvent(ProductEvents.simpleHomeViewed())
    }

    /**
     * A one-to-one mapping to Mixpanel CTA keys; CUSTODIAN maps to CUSTODIAL.
     */
    internal fun toMixpanelAccountType(type: AccountType): Keys.CtaType =
        when (type) {
            AccountType.ROTH_IRA -> Keys.CtaType.ROTH_IRA
            AccountType.TRADITIONAL_IRA -> Keys.CtaType.TRADITIONAL_IRA
            AccountType.PERSONAL_BROKERAGE -> Keys.CtaType.PERSONAL_BROKERAGE
            AccountType.ROBO_PERSONAL_BROKERAGE -> Keys.CtaType.ROBO_PERSONAL_BROKERAGE
            AccountType.CUSTODIAN -> Keys.CtaType.CUSTODIAL
            AccountType.UNKNOWN -> Keys.CtaType.UNKNOWN
        }

    internal fun toFundingCtaType(fundingType: FundingCTA): Keys.CtaType =
        when (fundingType) {
            FundingCTA.ADD_CASH -> Keys.CtaType.AddCash
            FundingCTA.FIND_INVESTMENTS -> Keys.CtaType.FindInvestments
            FundingCTA.SETUP_AUTO_INVEST -> Keys.CtaType.SetUpAutoInvest
            FundingCTA.EARN_STOCK -> Keys.CtaType.EarnStock
        }

    /**
     * The paywall check comes first: value true with CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION gives
     * Paywall, not Funded. Any other capability gives Funded when value is true and Unfunded when
     * it is false.
     */
    internal fun toStateStatus(
        value: Boolean,
        capabilityToPay: SubscriptionPaymentCapability
    ): Keys.StateStatus {
        return when {
            capabilityToPay == SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION -> {
                Keys.StateStatus.Paywall
            }
            value -> {
                Keys.StateStatus.Funded
            }
            else -> {
                Keys.StateStatus.Unfunded
            }
        }
    }

    /**
     * The two enroll types map to Build or Start keys; the non-enroll Smart and Retire types map
     * to See or Manage keys.
     */
    internal fun toInvestCtaType(investType: WaysToInvestType): Keys.CtaType {
        return when (investType) {
            WaysToInvestType.AUTO_INVEST -> Keys.CtaType.SetUpAutoInvest
            WaysToInvestType.SMART_PORTFOLIO -> Keys.CtaType.SeeSmart
            WaysToInvestType.SMART_PORTFOLIO_ENROLL -> Keys.CtaType.BuildSmart
            WaysToInvestType.DIVERSIFICATION -> Keys.CtaType.SeeRecommendations
            WaysToInvestType.RETIRE_PORTFOLIO -> Keys.CtaType.ManageRetire
            WaysToInvestType.RETIRE_PORTFOLIO_ENROLL -> Keys.CtaType.StartRetire
        }
    }

    /**
     * The item's id is rewrapped from its raw value into AccountId2 for navigation.
     */
    internal fun onAccountClick(account: AccountItem) {
        mixpanelLogger.logEvent(mixpanelEventFactory.accountClickEvent(toMixpanelAccountType(account.type)))
        accountEvent.sendEvent(AccountId2(account.id.value))
    }

    /**
     * Logs the AI chat click, then sends the literal "home" through homeEvent.
     */
    internal fun onAiChatClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.aiChatClickEvent())
        homeEvent.sendEvent("home")
    }

    internal fun onFundingCardClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.fundingCardClickEvent())
        fundingEvent.triggerEvent()
    }

    /**
     * The when covers all three FaqAction subtypes to pick the Mixpanel CTA key. The action's url
     * is then sent through faqEvent.
     */
    internal fun onFaqActionClick(action: FaqAction) {
        val type = when (action) {
            is FaqAction.FaqFeePricingAction -> Keys.CtaType.FAQFeePricingDetails
            is FaqAction.FaqBillingFrequencyAction -> Keys.CtaType.FAQBillingFrequencyDetails
            is FaqAction.FaqCancelSubscriptionAction -> Keys.CtaType.FAQCancelSubscription
        }
        mixpanelLogger.logEvent(mixpanelEventFactory.faqClickEvent(type))
        faqEvent.sendEvent(action.url)
    }

    /**
     * The query string goes to the screen unchanged; only the fact of the click is logged, not the
     * query.
     */
    internal fun onSearchQueryClick(action: String) {
        mixpanelLogger.logEvent(mixpanelEventFactory.searchQueryClickEvent())
        searchQueryEvent.sendEvent(action)
    }

    /**
     * Each of these retire handlers logs its own Mixpanel event, then triggers its own Unit event.
     */
    internal fun onManageRetireClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.manageRetireClickEvent())
        manageRetireEvent.triggerEvent()
    }

    internal fun onOpenRetireClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.openRetireClickEvent())
        openRetireEvent.triggerEvent()
    }

    internal fun onStartRetireClick() {
        mixpanelLogger.logEvent(mixpanelEventFactory.startRetireClickEvent())
        startRetireEvent.triggerEvent()
    }

    /**
     * Also used as the bottom sheet's negative action; it logs no analytics.
     */
    internal fun onMoveMoneyClick() {
        moveMoneyEvent.triggerEvent()
    }

    /**
     * Logs the add-cash click, then uses the same branching as startAddCashFlow.
     */
    internal fun onAddCashFlowRefresh(value: Boolean) {
        mixpanelLogger.logEvent(mixpanelEventFactory.addCashClickEvent())
        determineAddCashFlow(value)
    }

    /**
     * Both mappers feed the log: the CTA key comes from fundingType, and the status from value and
     * capabilityToPay. shouldShowFunding is passed to the screen only.
     */
    internal fun onFundingCtaClick(
        fundingType: FundingCTA,
        value: Boolean,
        capabilityToPay: SubscriptionPaymentCapability,
        shouldShowFunding: Boolean,
    ) {
        mixpanelLogger.logEvent(mixpanelEventFactory.fundingCtaClickEvent(
            toFundingCtaType(fundingType),
            toStateStatus(value, capabilityToPay),
        ))
        fundingCtaEvent.sendEvent(
            FundingCtaData(
                fundingType = fundingType,
                shouldShowFunding = shouldShowFunding,
            )
        )
    }

    /**
     * A notification without a url does nothing: it is not logged and no event is sent.
     */
    internal fun onNotificationClick(notification: SimpleHomeNotification) {
        notification.action.url?.let {
            mixpanelLogger.logEvent(mixpanelEventFactory.notificationClickEvent(notification.name))
            notificationEvent.sendEvent(it)
        }
    }

    /**
     * The raw id is wrapped in TileId. The result then goes to handleDismissResponse, which
     * refetches on success.
     */
    internal fun onNotificationDismissClick(id: String) {
        viewModelScope.launch {
            simpleHomeRepository
                .dismissTile(TileId(id))
                .run(::handleDismissResponse)
        }
    }

    companion object
}
