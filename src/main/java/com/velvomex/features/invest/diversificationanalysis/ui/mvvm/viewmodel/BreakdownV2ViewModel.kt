/*
 * Builds the breakdown screen's state as a flow that merges a progress flow and an alert flow with
 * a toolbar built once. Each emission from either flow creates a new BreakdownV2UiState from their
 * current values. The flow is held in viewModelScope and starts from a state with no progress, no
 * alert and the same toolbar.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownV2UiState
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The factory is only used while the toolbar is built and is not kept as a field.
 */
class BreakdownV2ViewModel(
    toolbarBinderFactory: ToolbarModelFactory
) : ViewModel() {

    /**
     * Built once with a back icon and a title from a string resource; every emitted state shares
     * this instance.
     */
    private val toolbarModel = toolbarBinderFactory.makeFlatToolbarFromRes(
        titleRes = DiversificationAnalysisStrings.breakdownToolbarTitle,
        icon = NavigationIcon.BACK,
    )

    /**
     * Null means no progress is shown; the flow starts null, matching the initial state.
     */
    private val progressModelFlow = MutableStateFlow<ProgressViewModel?>(null)
    /**
     * On each rebuild, the current value of this flow becomes the state's alertModel.
     */
    private val alertEventFlow = createEmptyStateFlow<AlertModel>()

    // The combined values are ignored; the current flow values are read on each emission.
    val uiState = combine(
        progressModelFlow,
        alertEventFlow
    ) { _ ->
        BreakdownV2UiState(
            progressModel = progressModelFlow.value,
            toolbarModel = toolbarModel,
            alertModel = alertEventFlow.value
        )
    }
        .stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = BreakdownV2UiState(
                progressModel = null,
                toolbarModel = toolbarModel,
                alertModel = null
            )
        )
}
