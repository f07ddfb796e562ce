/*
 * Holds one optional event that asks the activity to start the flow.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class PlasticManagementActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null,
)
