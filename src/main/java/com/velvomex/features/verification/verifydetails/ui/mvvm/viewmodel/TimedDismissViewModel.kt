/*
 * Holds the activity's UI state and seeds it with a single navigation event toward
 * verify-your-details; when the observer consumes that event, its callback resets the state so the
 * navigation is not delivered twice.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.verification.ui.mvvm.model.VerifyYourDetailsActivityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model to handle one time navigation events
 *
 */
internal class TimedDismissViewModel : ViewModel() {
    private val mutableState =
        MutableStateFlow(
            VerifyYourDetailsActivityUiState(),
        )

    /**
     * The state for the [VerifyYourDetailsActivity]
     */
    val state: StateFlow<VerifyYourDetailsActivityUiState> = mutableState.asStateFlow()

    /**
     * Runs once per view model instance, so the event is created once rather than on every state
     * collection.
     */
    init {
        val navigateToVerifyYourDetails =
            ConsumableEvent(
                value = Unit,
                onEventConsumed = ::resetState,
            )
        mutableState.value =
            VerifyYourDetailsActivityUiState(
                navigateToVerifyYourDetails = navigateToVerifyYourDetails,
            )
    }

    private fun resetState() {
        mutableState.update {
            // copy keeps every other field of the current state and only clears the consumed
            // event.
            it.copy(navigateToVerifyYourDetails = null)
        }
    }
}
