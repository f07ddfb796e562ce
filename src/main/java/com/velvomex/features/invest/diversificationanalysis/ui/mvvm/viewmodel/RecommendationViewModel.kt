/*
 * Loads the brokerage account's diversification breakdown and exposes it as one UI state stream,
 * together with progress, the error alert, the bottom sheet and navigation events. Construction
 * logs a screen view and then starts the load. Without a brokerage account, it emits a dismiss
 * event instead of loading. The fetch result passes through onRecommendationResponse to one of two
 * paths: the success path stores the risk level and categories, and the failure path shows a retry
 * alert whose buttons reload or dismiss. Each click handler logs its analytics event before it
 * emits the matching navigation or bottom sheet event.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.diversificationanalysis.analytics.DiversificationAnalysisEventFactory
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassCategory2
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassId2
import com.velvomex.features.invest.diversificationanalysis.domain.model.CardIdModel
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationRecommendation2
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationCard2
import com.velvomex.features.invest.diversificationanalysis.domain.repository.DiversificationAnalysisRepository
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.RecommendationUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.StashError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecommendationViewModel(
    private val repository: DiversificationAnalysisRepository,
    private val accountsManager: InvestAccountsStore,
    private val userManager: UserManager,
    private val alertModelFactory: AlertModelFactory,
    private val diversificationAnalysisEventFactory: DiversificationAnalysisEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {

    /**
     * Built once and reused as the toolbar model in every state, including the initial one.
     */
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()
    /**
     * Non-null only while a fetch is running.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    private val recommendationState = MutableStateFlow(RecommendationUiState.RecommendationData())

    /**
     * Each flow below feeds one overlay or navigation field of the combined UI state.
     */
    private val errorAlertEvent = createEmptyStateFlow<AlertModel>()
    private val bottomSheetEvent = createEmptyStateFlow<BottomSheetModel>()
    private val dismissEvent = createEmptyStateFlow<Unit>()
    private val assetClassCategoryEvent = createEmptyStateFlow<AssetClassId2>()
    private val cardEvent = createEmptyStateFlow<CardIdModel>()

    /**
     * The lambda ignores its parameters and reads each source's current value, so combine only
     * triggers a full rebuild of the state whenever any of the seven flows emits.
     */
    val uiState: StateFlow<RecommendationUiState> = combine(
        progressState,
        recommendationState,
        errorAlertEvent,
        bottomSheetEvent,
        dismissEvent,
        assetClassCategoryEvent,
        cardEvent,
    ) {
        RecommendationUiState(
            progressModel = progressState.value,
            data = recommendationState.value,
            toolbarModel = toolbarBinder,
            alertModel = errorAlertEvent.value,
            bottomSheetModel = bottomSheetEvent.value,
            navigateBack = dismissEvent.value,
            navigateToCollection = assetClassCategoryEvent.value,
            navigateToCard = cardEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = RecommendationUiState(toolbarModel = toolbarBinder),
    )

    /**
     * The screen view is logged before the load starts, so it is recorded even when there is no
     * brokerage account and the screen is dismissed at once.
     */
    init {
        trackScreenView()
        getDiversificationRecommendation()
    }

    @VisibleForTesting
    internal fun getDiversificationRecommendation() {
        // requireBrokerageAccount is reached only after this check passes.
        if (accountsManager.hasBrokerageAccount()) {
            viewModelScope.launch {
                progressState.value = ProgressViewModel()
                // The progress indicator is cleared even when the request fails
                val response = try {
                    repository.fetchBreakdown(accountsManager.requireBrokerageAccount().id)
                } finally {
                    progressState.value = null
                }
                // The response is handled only after the progress indicator is cleared, so an
                // alert or data never appears under a spinner.
                onRecommendationResponse(response)
            }
        } else {
            dismissEvent.emitEvent()
        }
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            diversificationAnalysisEventFactory.viewedRecommendationsEvent(),
        )
    }

    fun showBottomSheet(
        model: BottomSheetModel,
    ) {
        // This is logged as an asset class tooltip event, whatever bottom sheet model is passed
        // in.
        mixpanelLogger.trackAnalyticsEvent(
            diversificationAnalysisEventFactory.assetClassTooltipEvent(),
        )
        bottomSheetEvent.emitValueEvent(model)
    }

    fun onCardClicked(
        card: RecommendationCard2,
    ) {
        mixpanelLogger.trackAnalyticsEvent(
            diversificationAnalysisEventFactory.etfCardEvent(),
        )
        // Only the card's id is passed on for navigation.
        cardEvent.emitValueEvent(card.id)
    }

    @VisibleForTesting
    internal fun onDiversificationRecommendationErrorCancel() {
        dismissEvent.emitEvent()
    }

    @VisibleForTesting
    internal fun onDiversificationRecommendationFailure(errors: List<StashError>) {
        // Retry reruns the whole load, progress indicator included, while cancel dismisses the
        // screen.
        errorAlertEvent.emitValueEvent(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { getDiversificationRecommendation() },
                cancelListener = { onDiversificationRecommendationErrorCancel() },
            ),
        )
    }

    @VisibleForTesting
    internal fun onRecommendationResponse(
        response: Either<List<StashError>, DiversificationRecommendation2>,
    ) {
        // Left carries the error list that goes into the retry alert, and Right carries the
        // recommendation.
        when (response) {
            is Either.Left -> onDiversificationRecommendationFailure(response.value)
            is Either.Right -> onDiversificationRecommendationSuccess(response.value)
        }
    }

    @VisibleForTesting
    internal fun onDiversificationRecommendationSuccess(
        diversificationRecommendation: DiversificationRecommendation2,
    ) {
        // copy keeps any other fields of RecommendationData, and the risk level comes from the
        // current user rather than from the response.
        recommendationState.update { state ->
            state.copy(
                riskLevel = userManager.requireUser().riskLevel,
                categories = diversificationRecommendation.categories,
            )
        }
    }

    fun onAssetClassCategoryClicked(assetClassCategory: AssetClassCategory2) {
        mixpanelLogger.trackAnalyticsEvent(
            diversificationAnalysisEventFactory.seeAllAssetClassEvent(),
        )
        // Only the category's id is passed on for navigation to the collection.
        assetClassCategoryEvent.emitValueEvent(assetClassCategory.id)
    }
}
