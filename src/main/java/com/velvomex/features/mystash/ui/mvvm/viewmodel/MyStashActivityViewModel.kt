/*
 * Exposes a read-only StateFlow of MyStashState that starts out holding a single NavigationEvent.
 */
package com.velvomex.features.mystash.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.mystash.ui.mvvm.model.MyStashState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MyStashActivityViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(MyStashState())
    val state = mutableState.asStateFlow()

    init {
        // The event's callback clears itself from the state through withEvent(null), applied with
        // update against the current value.
        val event = NavigationEvent(Unit) {
            mutableState.update {
                it.withEvent(null)
            }

        }
        // The event is set in init, not in the initializer, because its callback captures
        // mutableState, which must already exist.
        mutableState.value = MyStashState(
            event = event
        )
    }
}
