/*
 * Builds the learn activity's state from a single event flow, which is emitted once in init, so
 * from construction the state carries a navigateToLearn event.
 */
package com.velvomex.features.learn.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyEventFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.learn.ui.mvvm.model.LearnActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class LearnActivityViewModel : ViewModel() {

    private val events = createEmptyEventFlow()
    /**
     * The lambda reads events.value rather than its argument, and LearnActivityUiState() is the
     * starting value.
     */
    val uiState: StateFlow<LearnActivityUiState> = combine(events) {
        LearnActivityUiState(
            navigateToLearn = events.value,
        )
    }.stateInWhileSubscribed(viewModelScope, LearnActivityUiState())

    init {
        events.emitEvent()
    }
}
