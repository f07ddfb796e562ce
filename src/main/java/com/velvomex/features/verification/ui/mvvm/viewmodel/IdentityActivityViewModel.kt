/*
 * Keeps an activity's IdentityState in a StateFlow and, during construction, seeds it with one
 * pending navigation event. That event removes itself from the state when it is consumed.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.verification.ui.mvvm.model.IdentityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class IdentityActivityViewModel: ViewModel() {
    private val mutableState: MutableStateFlow<IdentityState> = MutableStateFlow(IdentityState())
    val state: StateFlow<IdentityState> = mutableState.asStateFlow()

    init {
        // This runs during construction, so no collector ever sees the default, event-free state.
        mutableState.value = IdentityState(
            destinationEvent = NavigationEvent(
                value = Unit,
                // clears the pending event once it has been handled
                consume = { mutableState.update { it.copy(destinationEvent = null) } }
            )
        )
    }
}
