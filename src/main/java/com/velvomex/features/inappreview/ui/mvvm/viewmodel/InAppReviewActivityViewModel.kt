/*
 * Decides when it is created whether to show the review dialog or end the flow at once, and
 * exposes that choice as one combined UI state. Two private event flows feed uiState. init emits
 * into exactly one of them, chosen by the experiment flag. submitRating later logs the rating and
 * emits the completion event.
 */
package com.velvomex.features.inappreview.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.ValueStore
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.inappreview.analytics.InAppReviewEventLogger
import com.velvomex.features.inappreview.ui.mvvm.model.InAppReviewActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class InAppReviewActivityViewModel(
    private val inAppReviewEventLogger: InAppReviewEventLogger,
    experimentRunner: ValueStore,
) : ViewModel() {
    private val showReviewEvent = createEmptyStateFlow<Unit>()
    private val completeReviewEvent = createEmptyStateFlow<Unit>()

    /**
     * The combine lambda ignores its arguments and reads each flow's current value directly, which
     * gives the same pair of events.
     */
    val uiState: StateFlow<InAppReviewActivityUiState> = combine(
        showReviewEvent,
        completeReviewEvent,
    ) {
        InAppReviewActivityUiState(
            showReviewDialog = showReviewEvent.value,
            completeInAppReview = completeReviewEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = InAppReviewActivityUiState(),
    )

    init {
        if (!experimentRunner.getBoolean("04-10-2024-in-app-review-android", false)) {
            // If experiment is off skip this step and return
            // calling back to complete our delegate.
            completeReviewEvent.emitEvent()
        } else {
            // If experiment is on log the view and show the review dialog.
            inAppReviewEventLogger.logReviewViewed()
            showReviewEvent.emitEvent()
        }
    }

    fun submitRating(rating: Int?) {
        // A null rating is logged as Int.MAX_VALUE, so completion is still logged when no rating
        // was given.
        inAppReviewEventLogger.logReviewComplete(rating ?: Int.MAX_VALUE)
        completeReviewEvent.emitEvent()
    }

    companion object
}
