/*
 * Holds the activity state: one optional event that tells it to start the flow.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

internal data class TravelNoticeActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null,
)
