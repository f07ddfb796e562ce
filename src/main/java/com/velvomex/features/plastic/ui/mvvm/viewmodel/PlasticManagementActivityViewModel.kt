/*
 * Exposes one UI state holding the plastic flow configuration, which is set to
 * PlasticFlowConfig.AUTO as soon as the view model is created.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.ui.mvvm.model.PlasticManagementActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

class PlasticManagementActivityViewModel : ViewModel() {
    private val events = createEmptyStateFlow<PlasticFlowConfig>()
    /**
     * State starts as an empty PlasticManagementActivityUiState and then mirrors the current value
     * of events, which is read directly rather than taken from the combine argument.
     */
    val state = combine(events) { _ -> PlasticManagementActivityUiState(events.value) }
        .stateInWhileSubscribed(
            scope = viewModelScope,
            initialState = PlasticManagementActivityUiState(),
        )

    init {
        emitValueEvent(events, PlasticFlowConfig.AUTO)
    }
}
