/*
 * Exposes a read-only VerifyYourDetailsState through a StateFlow. At creation it stores one
 * navigation event, and that event's consume callback sets the event back to null.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.verification.ui.mvvm.model.VerifyYourDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class VerifyYourDetailsActivityViewModel : ViewModel() {

    private val mutableState: MutableStateFlow<VerifyYourDetailsState> =
        MutableStateFlow(VerifyYourDetailsState())
    val state: StateFlow<VerifyYourDetailsState> = mutableState.asStateFlow()

    init {
        // update copies whatever state is current when consume runs, so any other fields set in
        // the meantime are kept and only destinationEvent is cleared.
        mutableState.value = VerifyYourDetailsState(
            destinationEvent = NavigationEvent(
                value = Unit,
                // clears the pending event once it has been handled
                consume = { mutableState.update { it.copy(destinationEvent = null) } }
            )
        )
    }
}
