/*
 * Exposes identity-screen UI state that starts out holding a navigateToIdentity event carrying
 * Unit, set once in init so it is present from the first collection.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.verification.ui.mvvm.model.IdentityActivityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class EventStateViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(IdentityActivityUiState())
    val state: StateFlow<IdentityActivityUiState> = mutableState.asStateFlow()

    init {
        mutableState.value = IdentityActivityUiState(
            navigateToIdentity = ConsumableEvent(
                value = Unit,
                onEventConsumed = {
                    mutableState.update {
                        it.copy(navigateToIdentity = null)
                    }
                }
            )
        )
    }
}
