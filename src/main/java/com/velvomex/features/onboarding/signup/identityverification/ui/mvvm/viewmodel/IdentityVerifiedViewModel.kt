/*
 * Holds the screen state for the identity-verified step: a fixed toolbar binder plus the latest
 * account and retry events, published as a StateFlow in viewModelScope. The UI reads stateFlow.
 * Calling onRetry pushes a retry event, which rebuilds the state. getFirstName supplies the user's
 * name.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createUiEventFlow
import com.velvomex.android.navigation.event.emitEvent as triggerUiEvent
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerifiedUiState
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.extensions.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class IdentityVerifiedViewModel(
    toolbarBinderFactory: ToolbarBinderFactory,
    private val userManager: UserManager
) : ViewModel() {
    private val toolbarBinder = toolbarBinderFactory.createToolbarBinder()

    private val accountEvents = createUiEventFlow()
    private val retryEvents = createUiEventFlow()

    /**
     * Every emitted state is a copy of this one, so the toolbar binder stays the same instance
     * across updates.
     */
    private val initialState = IdentityVerifiedUiState(toolbarBinder = toolbarBinder)

    // Rebuilds the state from the latest value of each event flow whenever either one emits.
    val stateFlow: StateFlow<IdentityVerifiedUiState> = combine(accountEvents, retryEvents) { _ ->
        initialState.copy(
            accountEvent = accountEvents.value,
            retryEvent = retryEvents.value
        )
    }.stateIn(scope = viewModelScope, initialValue = initialState)

    fun getFirstName(): String {
        // Falls back to an empty string when the stored user has no first name.
        return userManager.getUser().firstName ?: ""
    }

    fun onRetry() {
        triggerUiEvent(retryEvents)
    }
}
