/*
 * Keeps the invest home screen's UI state in a MutableStateFlow and exposes it read-only, seeded
 * at construction with one pending navigation event carrying Unit.
 */
package com.velvomex.features.invest.portfolio.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.invest.portfolio.ui.mvvm.model.PortfolioHomeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class InvestHomeActivityViewModel : ViewModel() {

    /**
     * The default PortfolioHomeState() placed here is replaced in init before the constructor
     * returns, so no outside collector ever observes it.
     */
    private val mutableState = MutableStateFlow(PortfolioHomeState())
    /**
     * Only this class writes state; consumers get a read-only view of mutableState.
     */
    val uiState: StateFlow<PortfolioHomeState> = mutableState.asStateFlow()

    init {
        // The event clears itself from the state once it has been handled.
        mutableState.value = PortfolioHomeState(
            navigateTo = NavigationEvent(Unit) { mutableState.update { it.withEvent(navigateTo = null) } },
        )
    }
}
