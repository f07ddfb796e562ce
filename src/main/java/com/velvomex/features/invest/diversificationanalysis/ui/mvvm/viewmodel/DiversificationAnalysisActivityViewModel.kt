/*
 * Holds the screen state in a StateFlow and, on creation, puts a navigation event with a Unit
 * payload into it. The lambda given to that event sets navigationEvent back to null in the state.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.Diversification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class DiversificationAnalysisActivityViewModel()
    : ViewModel() {

    private val mutableState = MutableStateFlow(Diversification())
    val uiState: StateFlow<Diversification> = mutableState.asStateFlow()

    init {
        mutableState.value = Diversification(
            navigationEvent = NavigationEvent(Unit) {
                // update copies the current state, so only navigationEvent is cleared and every
                // other field is kept.
                mutableState.update { it.copy(navigationEvent = null) }
            }
        )
    }
}
