/*
 * Drives the diversification breakdown screen by merging repository output, progress, loaded
 * breakdown data and one-shot UI events into a single BreakdownUiState flow. Cached emissions from
 * the repository flow go to onBreakdownResponse, which either writes the breakdown into
 * breakdownState or raises a retry/cancel alert. getDiversificationBreakdown asks the repository
 * to refresh and shows progress while it runs. Without a brokerage account, the repository is
 * never observed and init emits the back-navigation event at once. The click handlers log an
 * analytics event, then set the matching event flow, which uiState exposes as a navigation or
 * sheet field.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.onEachFromCache
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.invest.diversificationanalysis.R
import com.velvomex.features.invest.diversificationanalysis.analytics.DiversificationAnalysisEventFactory
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown2
import com.velvomex.features.invest.diversificationanalysis.domain.repository.DiversificationAnalysisRepository
import com.velvomex.features.invest.diversificationanalysis.ui.factory.AiChatMenuProvider
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownUiState
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownUiState.BreakdownData
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R as CoreR
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.progress.extensions.progressWhile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * toolbarBinderFactory and menuFactory are not stored as properties; they are only used to build
 * toolbarBinder and menu during construction.
 */
internal class BreakdownViewModel(
    private val repository: DiversificationAnalysisRepository,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val diversificationAnalysisEventFactory: DiversificationAnalysisEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
    menuFactory: AiChatMenuProvider,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.makeFlatToolbarFromRes(
        titleRes = R.string.diversification_breakdown_title,
        icon = NavigationIcon.BACK,
    )

    /**
     * The menu's callback is onBackClicked, which logs a chat-entry event and emits the AI chat
     * navigation value, not back navigation.
     */
    private val menu = menuFactory.createMenuProvider(::onBackClicked)

    /**
     * A null value means no progress indicator. Both the progressWhile helper below and
     * getDiversificationBreakdown write to this flow.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    private val alertEvent = createEmptyStateFlow<AlertModel>()

    // Shows progress while no breakdown has been loaded yet
    private val breakdownState = MutableStateFlow(BreakdownData()).apply {
        progressWhile(
            coroutineScope = viewModelScope,
            flow = progressState,
        ) { (it as BreakdownData).diversificationBreakdown == null }
    }

    private val bottomSheetEvent = createEmptyStateFlow<BottomSheetModel>()

    private val portfolioScoreErrorCancelEvent = createEmptyStateFlow<Unit>()

    private val learnMoreEvent = createEmptyStateFlow<Unit>()

    private val retryEvent = createEmptyStateFlow<Unit>()

    private val calculationInfoEvent = createEmptyStateFlow<CardIdModel>()

    private val navigationEvent = createEmptyStateFlow<String>()

    /**
     * Lazy, so requireBrokerageAccount is only called when account is first read.
     * diversificationBreakdownFlow reads it only after hasBrokerageAccount returns true.
     */
    private val account by lazy { accountsManager.requireBrokerageAccount().id }

    /**
     * Property initializers run in declaration order, so breakdownState and alertEvent already
     * exist when the cache callback runs. The callback casts each value to the repository's Either
     * type before dispatching it.
     */
    private val diversificationBreakdownFlow: Flow<Either<*, *>?> = if (accountsManager.hasBrokerageAccount()) {
        repository.observeBreakdown(viewModelScope, account)
            .onEachFromCache {
                @Suppress("UNCHECKED_CAST")
                onBreakdownResponse(it as Either<List<ErrorDetail>, DiversificationBreakdown2>)
            }
    } else {
        emptyFlow()
    }

    /**
     * The combine lambda ignores its arguments and reads each flow's current value, so combine
     * only serves as a change trigger. The onStart null is needed because combine emits nothing
     * until every source has a value, and emptyFlow would never supply one. The repository flow is
     * collected only through this combine, so the onEachFromCache side effect runs only while
     * uiState is being collected.
     */
    val uiState = combine(
        diversificationBreakdownFlow.onStart { emit(null) },
        progressState,
        breakdownState,
        alertEvent,
        bottomSheetEvent,
        portfolioScoreErrorCancelEvent,
        learnMoreEvent,
        retryEvent,
        calculationInfoEvent,
        navigationEvent,
    ) {
        BreakdownUiState(
            progressModel = progressState.value,
            data = breakdownState.value,
            toolbarModel = toolbarBinder,
            menuProvider = menu,
            alertModel = alertEvent.value,
            bottomSheetModel = bottomSheetEvent.value,
            navigateBack = portfolioScoreErrorCancelEvent.value,
            navigateToRecommendation = learnMoreEvent.value,
            navigateToSmartSignUp = retryEvent.value,
            navigateToCard = calculationInfoEvent.value,
            navigateToAiChat = navigationEvent.value,
        )
    }.stateInWhileSubscribed(
        viewModelScope,
        initialValue = BreakdownUiState(
            toolbarModel = toolbarBinder,
            menuProvider = menu,
        ),
    )

    /**
     * Runs after all property initializers above, so the event flows already exist. Without a
     * brokerage account, the screen requests back navigation immediately and no view is logged.
     */
    init {
        if (!accountsManager.hasBrokerageAccount()) {
            portfolioScoreErrorCancelEvent.emitEvent()
        } else {
            logScreenView()
        }
    }

    /**
     * The refresh result is not read here; new data reaches the screen only through what
     * diversificationBreakdownFlow emits. The finally block clears progress even if the refresh
     * throws or the coroutine is cancelled. This is also the retry listener of the error alert.
     */
    internal fun getDiversificationBreakdown() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = CoreR.id.fragment_container)
            try {
                repository.refreshBreakdown(account)
            } finally {
                progressState.value = null
            }
        }
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(diversificationAnalysisEventFactory.viewedBreakdownEvent())
    }

    fun onBackClicked() {
        mixpanelLogger.trackAnalyticsEvent(aiChatExperimentEventFactory.createChatEntryEvent("diversification analysis"))
        navigationEvent.emitValueEvent("diversification analysis")
    }

    fun showBottomSheet(model: BottomSheetModel) {
        bottomSheetEvent.emitValueEvent(model)
    }

    /**
     * Retrying calls getDiversificationBreakdown again, and cancelling emits the same
     * back-navigation event that init uses when no brokerage account exists.
     */
    fun onDiversificationBreakdownFailure(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = ::getDiversificationBreakdown,
            cancelListener = ::onPortfolioScoreErrorCancel,
        )
        alertEvent.emitValueEvent(model)
    }

    fun onBreakdownResponse(response: Either<List<ErrorDetail>, DiversificationBreakdown2>) {
        // Left values (error details) become an alert; Right values replace the breakdown in
        // breakdownState.
        response.fold(ifLeft = ::onDiversificationBreakdownFailure, ifRight = ::updateBreakdown)
    }

    /**
     * isSmartOpened and riskLevel are re-read from the managers on every successful response, not
     * only the first. requireUser is called here, so this depends on a current user being
     * available.
     */
    fun updateBreakdown(diversificationBreakdown: DiversificationBreakdown2) {
        breakdownState.update {
            it.copy(
                diversificationBreakdown = diversificationBreakdown,
                isSmartOpened = accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE),
                riskLevel = userManager.requireUser().riskLevel,
            )
        }
    }

    /**
     * Shares bottomSheetEvent with showBottomSheet and showCalculationInfoSheet; the three differ
     * only in which analytics event, if any, is logged first.
     */
    fun showLearnMoreSheet(model: BottomSheetModel) {
        mixpanelLogger.trackAnalyticsEvent(diversificationAnalysisEventFactory.learnMoreEvent())
        bottomSheetEvent.emitValueEvent(model)
    }

    internal fun onPortfolioScoreErrorCancel() {
        portfolioScoreErrorCancelEvent.emitEvent()
    }

    fun onLearnMoreClicked() {
        mixpanelLogger.trackAnalyticsEvent(diversificationAnalysisEventFactory.getRecommendationsEvent())
        learnMoreEvent.emitEvent()
    }

    /**
     * retryEvent is exposed as navigateToSmartSignUp, so this is separate from the error alert's
     * retry, which calls getDiversificationBreakdown.
     */
    fun onRetryClicked() {
        mixpanelLogger.trackAnalyticsEvent(diversificationAnalysisEventFactory.smartTileEvent())
        retryEvent.emitEvent()
    }

    /**
     * Although the card-id flow calculationInfoEvent sits alongside, this handler emits only the
     * sheet model through bottomSheetEvent.
     */
    fun showCalculationInfoSheet(model: BottomSheetModel) {
        mixpanelLogger.trackAnalyticsEvent(diversificationAnalysisEventFactory.tooltipEvent())
        bottomSheetEvent.emitValueEvent(model)
    }
}
