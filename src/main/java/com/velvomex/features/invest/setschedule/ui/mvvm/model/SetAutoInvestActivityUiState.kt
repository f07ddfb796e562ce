/*
 * Activity state with a single optional event; null means no flow start is waiting.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class SetAutoInvestActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null
)
