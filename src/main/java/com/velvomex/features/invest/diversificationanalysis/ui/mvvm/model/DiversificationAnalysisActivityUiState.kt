/*
 * Activity-level state with one optional one-shot event requesting navigation to the
 * diversification analysis. It is null when no request is pending.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

internal data class DiversificationAnalysisActivityUiState(
    val navigateToDiversificationAnalysis: ConsumableEvent<Unit?>? = null
)
