/*
 * Carries one-shot events for the review screen; a null field means no pending event.
 */
package com.velvomex.features.inappreview.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class InAppReviewActivityUiState(
    val showReviewDialog: ConsumableEvent<Unit>? = null,
    val completeInAppReview: ConsumableEvent<Unit>? = null,
)
