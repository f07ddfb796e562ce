/*
 * Holds the stash screen's UI state in a StateFlow and, at construction, seeds it with a one-off
 * navigateToMyStash event whose callback clears that event again.
 */
package com.velvomex.features.mystash.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.mystash.ui.mvvm.model.MyStashActivityUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class MyStashViewModel2: ViewModel(){
    private val _uiState = MutableStateFlow(MyStashActivityUiState())
    val uiState = _uiState.asStateFlow()
   
    init {
        // clearState is passed to the event as its lambda; when it runs it sets navigateToMyStash
        // back to null, so the navigation is not kept in state.
        val navigateToMyStash = ConsumableEvent(value = Unit) { clearState() }
        _uiState.value = MyStashActivityUiState(navigateToMyStash)
    }

    private fun clearState() {
        _uiState.update {
            it.copy(
                navigateToMyStash = null,
            )
        }
    }
}
