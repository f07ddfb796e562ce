/*
 * Exposes the verify-your-details activity state as a read-only StateFlow. At creation the state
 * is seeded with a single Unit event.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.features.verification.ui.mvvm.model.VerifyYourDetailsActivityState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class VerifyYourDetailsActivityViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(
        VerifyYourDetailsActivityState()
    )

    public val uiState: StateFlow<VerifyYourDetailsActivityState> = mutableState.asStateFlow()

    init {
        // Replaces the default state with one that holds a Unit event. The event's clearEvent
        // callback writes withEvent(null) back into the same flow through update.
        mutableState.value = VerifyYourDetailsActivityState(
            UiEvent(
                data = Unit,
                clearEvent = {
                    mutableState.update { it.withEvent(null) }
                },
            ),
        )
    }
}
