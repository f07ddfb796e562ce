/*
 * Drives the invest home screen: it loads the user's accounts, tier and capability from the
 * repository, logs analytics for each tap, and turns taps into one-shot UI events. Every event
 * flow, together with the data, loading and progress flows, is merged by one combine into a single
 * view state built on a fixed toolbar and overflow menu. Construction logs the screen-view events
 * and starts the first load. A successful load fills the data state, while a failed one raises an
 * alert whose retry runs the same load again. Click handlers first log an event, then send a
 * navigation or alert event for the screen to consume.
 */
package com.velvomex.features.invest.portfolio.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.navigation.event.createEmptyStateFlow as createUiEvent
import com.velvomex.android.navigation.event.emitEvent as sendUiEvent
import com.velvomex.android.navigation.event.emitValueEvent as sendUiEvent
import com.velvomex.api.brokerage.model.collection.InvestmentCollectionId
import com.velvomex.features.invest.portfolio.analytics.InvestBrazeEventFactory
import com.velvomex.features.invest.portfolio.analytics.InvestHomeEventFactory
import com.velvomex.features.invest.portfolio.analytics.InvestHomeSprigEventFactory
import com.velvomex.features.invest.portfolio.domain.repository.InvestHomeRepository
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.factory.MenuFactory
import com.velvomex.features.invest.portfolio.ui.model.AccountsModel
import com.velvomex.features.invest.portfolio.ui.mvvm.model.InvestHomeState
import com.velvomex.features.invest.portfolio.util.PortfolioType
import com.velvomex.internal.models.AccountId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.braze.BrazeLogger
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.AnalyticsPortfolioType
import com.velvomex.router.domain.model.AccountRoute
import com.velvomex.router.domain.model.InvestmentCollectionId2
import com.velvomex.router.model.ClickableLink
import com.velvomex.router.model.TipsType
import com.velvomex.base.resources.StringResources
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.extensions.progressWhileFlow
import com.velvomex.uicore.savedstate.saved
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.extension.exhaustive
import com.velvomex.features.invest.portfolio.domain.models.InvestHomeData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The saved state handle and the menu and toolbar factories are used only while building the
 * initial state, so they are not kept as properties; the other dependencies serve the handlers.
 */
internal class InvestHomeViewModel(
    savedStateHandle: SavedStateHandle,
    menuFactory: MenuFactory,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val repository: InvestHomeRepository,
    private val contactUtil: ContactUtil,
    private val userManager: UserManager,
    private val userPreferences: UserPreferences,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeLogger,
    private val investHomeEventFactory: InvestHomeEventFactory,
    private val investBrazeEventFactory: InvestBrazeEventFactory,
    private val sprigInvestEventFactory: InvestHomeSprigEventFactory,
) : ViewModel() {

    /**
     * Read from saved state under the key nav_icon_style, and read while initialState builds the
     * toolbar navigation icon.
     */
    private val navigationIconStyle: ToolbarNavigationIconStyle by savedStateHandle.saved("nav_icon_style")

    /**
     * True only while getAccountsWithTiers awaits the repository; it is separate from
     * progressFlow, which is driven from the data state.
     */
    private val loadingFlow = MutableStateFlow(false)

    private val progressFlow = MutableStateFlow<ProgressState?>(null)

    /**
     * Starts as null, so the screen counts as loading until the first successful load;
     * progressWhileFlow publishes into progressFlow and is told that a null value means loading.
     * Later loads replace the value without setting it back to null.
     */
    private val dataState = MutableStateFlow<InvestHomeState.Data?>(null).progressWhileFlow(
        scope = viewModelScope,
        progressShared = progressFlow,
        isLoading = { it == null },
    )

    /**
     * Each one-shot event has its own flow, written through sendUiEvent, and the view state
     * carries the latest value of every one of them.
     */
    private val alertFlow = createUiEvent<AlertModel>()
    private val bottomSheetFlow = createUiEvent<BottomSheet?>()
    private val infoFlow = createUiEvent<Unit>()
    private val setupFlow = createUiEvent<AccountId?>()
    private val portfolioFlow = createUiEvent<AccountRoute>()
    private val roboFlow = createUiEvent<Unit>()
    private val custodialFlow = createUiEvent<Unit>()
    private val custodialNavFlow = createUiEvent<AccountRoute>()
    private val upgradeFlow = createUiEvent<Unit>()
    private val retirementFlow = createUiEvent<Unit>()
    private val tipsFlow = createUiEvent<TipsType>()
    private val exploreFlow = createUiEvent<Unit>()
    private val collectionFlow = createUiEvent<InvestmentCollectionId2>()
    private val navigateFlow = createUiEvent<ClickableLink>()

    /**
     * Typed Any because it carries whatever the survey event factory builds; aiChatFlow carries a
     * source label string.
     */
    private val sprigFlow = createUiEvent<Any>()
    private val aiChatFlow = createUiEvent<String>()

    /**
     * Base for every view state; the overflow menu callbacks are method references to this view
     * model's search and AI chat handlers.
     */
    private val initialState = InvestHomeState(
        toolbar = toolbarBinderFactory.createBinder(
            PortfolioStrings.home,
            navigationIconStyle.toNavigationIcon(),
        ),
        overflowMenu = menuFactory.createMenu(
            onSearchClick = ::onSearchClick,
            onAiChatClick = ::onAiChatClick,
        ),
    )

    /**
     * An emission from any of the nineteen flows rebuilds the whole state. The transform reads
     * each flow's current value rather than the lambda arguments, so every field is the latest one
     * at that moment. Until the combined flow emits, subscribers see initialState.
     */
    val viewState = combine(
        progressFlow,
        loadingFlow,
        dataState,
        alertFlow,
        bottomSheetFlow,
        infoFlow,
        setupFlow,
        portfolioFlow,
        roboFlow,
        custodialFlow,
        custodialNavFlow,
        upgradeFlow,
        retirementFlow,
        tipsFlow,
        exploreFlow,
        collectionFlow,
        navigateFlow,
        sprigFlow,
        aiChatFlow,
    ) {
        initialState.copy(
            progress = progressFlow.value,
            isLoading = loadingFlow.value,
            data = dataState.value,
            alert = alertFlow.value,
            bottomSheet = bottomSheetFlow.value,
            info = infoFlow.value,
            setup = setupFlow.value,
            account = portfolioFlow.value,
            robo = roboFlow.value,
            custodial = custodialFlow.value,
            custodialNav = custodialNavFlow.value,
            upgrade = upgradeFlow.value,
            retirement = retirementFlow.value,
            tips = tipsFlow.value,
            navigateCollection = collectionFlow.value,
            explore = exploreFlow.value,
            navigate = navigateFlow.value,
            sprig = sprigFlow.value,
            aiChat = aiChatFlow.value,
        )
    }.toStateFlow(viewModelScope, initialState)

    /**
     * Screen-view events are logged before the first load starts; each later successful load also
     * logs the load view event through updateState.
     */
    init {
        onViewLoaded()
        getAccountsWithTiers()
    }

    /**
     * The loading flag wraps only the suspended repository call and is cleared before the result
     * is handled, so an error alert or new data arrives with loading already off. This is also the
     * retry action of the error alert.
     */
    internal fun getAccountsWithTiers() {
        viewModelScope.launch {
            loadingFlow.value = true
            val res = repository.getAccounts()
            loadingFlow.value = false
            onGetAccountsResult(res)
        }
    }

    fun trackScreenView() {
        mixpanelLogger.logEvent(investHomeEventFactory.loadViewEvent())
    }

    fun onViewLoaded() {
        mixpanelLogger.logEvent(investHomeEventFactory.screenViewedEvent())
        brazeLogger.logEvent(investBrazeEventFactory.portfolioIaScreenViewedEvent())
        sendUiEvent(sprigFlow, sprigInvestEventFactory.screenViewInvestHomeEvent())
    }

    /**
     * Built anew on each call; the primary button calls the support number and the secondary one
     * cancels.
     */
    fun makeCloseAlertModel(): AlertModel = alertModelFactory.makeAlertWithDefaults(
        title = PortfolioStrings.shutting_off,
        description = PortfolioStrings.upgrade_info,
        buttonText = PortfolioStrings.contact_support,
        secondaryButtonText = StringResources.cancel,
        buttonAction = contactUtil::callSupportNumber,
    )

    internal fun onAiChatClick() {
        mixpanelLogger.logEvent(investHomeEventFactory.tapAiChatCtaEvent())
        // The fixed string is the source label sent with the AI chat event.
        sendUiEvent(aiChatFlow, "invest home")
    }

    fun showBottomSheet(model: BottomSheet) = sendUiEvent(bottomSheetFlow, model)

    /**
     * Logs the tap with the mapped analytics portfolio type, then wraps the raw account id value
     * in a route for navigation.
     */
    fun onAccountClick(accountId: AccountId, type: PortfolioType) {
        mixpanelLogger.logEvent(
            investHomeEventFactory.tapPortfolioHomeCtaEvent(type.toAnalyticsPortfolioType()),
        )
        sendUiEvent(portfolioFlow, AccountRoute(accountId.value))
    }

    /**
     * Writes the retirement flag as true on every refresh, then reloads exactly as the first load
     * does.
     */
    fun onRefresh() {
        userPreferences.setRetirementFlag(true)
        getAccountsWithTiers()
    }

    /**
     * Always logged as a personal brokerage Explore tap; calling sendUiEvent with no data fires
     * the Unit event.
     */
    fun onExploreClick() {
        mixpanelLogger.logEvent(
            investHomeEventFactory.tapPortfolioCtaEvent(
                portfolioCTAType = InvestHomeEventFactory.Keys.PortfolioCTAType.Explore,
                portfolioType = AnalyticsPortfolioType.PERSONAL_BROKERAGE,
            ),
        )
        sendUiEvent(exploreFlow)
    }

    /**
     * The alert's retry action is getAccountsWithTiers, so tapping retry repeats the full load,
     * loading flag included.
     */
    fun onGetAccountsErrorFailure(errors: List<DomainError>) {
        sendUiEvent(
            event = alertFlow,
            data = alertModelFactory.makeErrorWithRetryDefaults(errors, ::getAccountsWithTiers),
        )
    }

    /**
     * Left carries the list of domain errors and Right carries the loaded data; exactly one branch
     * runs per result.
     */
    fun onGetAccountsResult(result: Either<List<DomainError>, InvestHomeData>) {
        when (result) {
            is Either.Right -> updateState(result.value)
            is Either.Left -> onGetAccountsErrorFailure(result.value)
        }
    }

    /*
    Sets the data state from the accounts and tier returned by the repository
    */
    fun updateState(data: InvestHomeData) {
        // Logged on every successful load, including refreshes and retries.
        trackScreenView()
        // A null tier gives an empty product list. Retirement eligibility is read from the user
        // data at this moment, not from the repository result.
        dataState.update {
            InvestHomeState.Data(
                accountsModel = AccountsModel(data.summary.accounts),
                products = data.tier?.productTypes ?: emptyList(),
                isRetirementEligible = userManager.getUserData().isRetirementEligible,
                capability = data.capability,
            )
        }
    }

    /**
     * For a custodial account this first sends the custodial navigation route and then logs a
     * Continue tap; for any other type it only logs.
     */
    fun onContinueClick(accountId: AccountId, type: PortfolioType) {
        trackCustodialAccount(type, accountId)
        mixpanelLogger.logEvent(
            investHomeEventFactory.tapPortfolioCtaEvent(
                portfolioCTAType = InvestHomeEventFactory.Keys.PortfolioCTAType.Continue,
                portfolioType = type.toAnalyticsPortfolioType(),
            ),
        )
    }

    fun showNavigation(model: ClickableLink) {
        sendUiEvent(navigateFlow, model)
    }

    /**
     * Converts the brokerage collection id into the router's id type by its raw value.
     */
    fun onCollectionClick(id: InvestmentCollectionId) {
        mixpanelLogger.logEvent(
            investHomeEventFactory.tapTflCtaEvent(),
        )
        sendUiEvent(collectionFlow, InvestmentCollectionId2(id.value))
    }

    fun onTipsClick(tipsType: TipsType) {
        mixpanelLogger.logEvent(
            investHomeEventFactory.tapInvestAdviceCtaEvent(tipsType),
        )
        sendUiEvent(tipsFlow, tipsType)
    }

    /**
     * The upgrade flag picks the CTA label: true gives Upgrade and false gives SetUp. For example,
     * a custodial type with upgrade false logs a SetUp tap for the custodian analytics type and
     * then sends the custodial event.
     */
    fun trackPortfolioCta(type: PortfolioType, upgrade: Boolean) {
        val portfolioCtaType = if (upgrade) {
            InvestHomeEventFactory.Keys.PortfolioCTAType.Upgrade
        } else {
            InvestHomeEventFactory.Keys.PortfolioCTAType.SetUp
        }
        // Every PortfolioType value has its own branch; each branch logs a tap and sends exactly
        // one event.
        when (type) {
            PortfolioType.PERSONAL_BROKERAGE -> {
                mixpanelLogger.logEvent(
                    investHomeEventFactory.tapPortfolioCtaEvent(
                        portfolioCTAType = portfolioCtaType,
                        portfolioType = AnalyticsPortfolioType.PERSONAL_BROKERAGE,
                    ),
                )
                // Personal brokerage taps end in the shutting-off alert instead of navigation.
                sendUiEvent(alertFlow, makeCloseAlertModel())
            }
            // Retirement works out its own CTA label from eligibility, so portfolioCtaType is not
            // used on this branch.
            PortfolioType.RETIREMENT -> onRetirementClick(upgrade)
            PortfolioType.CUSTODIAL -> {
                mixpanelLogger.logEvent(
                    investHomeEventFactory.tapPortfolioCtaEvent(
                        portfolioCTAType = portfolioCtaType,
                        portfolioType = AnalyticsPortfolioType.CUSTODIAN,
                    ),
                )
                sendUiEvent(custodialFlow)
            }

            PortfolioType.ROBO_PERSONAL_BROKERAGE -> {
                mixpanelLogger.logEvent(
                    investHomeEventFactory.tapPortfolioCtaEvent(
                        portfolioCTAType = portfolioCtaType,
                        portfolioType = AnalyticsPortfolioType.ROBO_PERSONAL_BROKERAGE,
                    ),
                )
                sendUiEvent(roboFlow)
            }
        }.exhaustive
    }

    fun onPortfolioCtaClick(type: PortfolioType, upgrade: Boolean) {
        trackPortfolioCta(type, upgrade)
    }

    /**
     * If the user is not eligible, this logs an Update tap and sends the retirement event. If the
     * user is eligible, it logs Upgrade or SetUp by the flag and sends the upgrade event. For
     * example, an eligible user with upgrade true logs Upgrade for retirement and fires
     * upgradeFlow.
     */
    fun onRetirementClick(upgrade: Boolean) = when (userManager.getUserData().isRetirementEligible) {
        false -> {
            mixpanelLogger.logEvent(
                investHomeEventFactory.tapPortfolioCtaEvent(
                    portfolioCTAType = InvestHomeEventFactory.Keys.PortfolioCTAType.Update,
                    portfolioType = AnalyticsPortfolioType.RETIREMENT,
                ),
            )
            sendUiEvent(retirementFlow)
        }
        else -> {
            mixpanelLogger.logEvent(
                investHomeEventFactory.tapPortfolioCtaEvent(
                    portfolioCTAType = if (upgrade) {
                        InvestHomeEventFactory.Keys.PortfolioCTAType.Upgrade
                    } else {
                        InvestHomeEventFactory.Keys.PortfolioCTAType.SetUp
                    },
                    portfolioType = AnalyticsPortfolioType.RETIREMENT,
                ),
            )
            sendUiEvent(upgradeFlow)
        }
    }

    /**
     * Reuses the explore event but, unlike onExploreClick, logs nothing.
     */
    internal fun onSearchClick() {
        sendUiEvent(exploreFlow)
    }

    /**
     * Returns Unit for every type; only CUSTODIAL sends an event, carrying the account's route.
     */
    fun trackCustodialAccount(type: PortfolioType, accountId: AccountId) =
        when (type) {
            PortfolioType.CUSTODIAL -> {
                sendUiEvent(custodialNavFlow, AccountRoute(accountId.value))
            }

            else -> {
            }
        }

    companion object
}
