/*
 * Exposes a read-only state flow whose model starts with a one-time load effect. When that effect
 * reports it was handled, the state is rewritten through withEvent with a null effect.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.android.navigation.event.NavigationEvent
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripActivityModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class DripActivityViewModel @Inject constructor(
) : ViewModel() {

    private val _uiState = MutableStateFlow(DripActivityModel())
    val uiState = _uiState.asStateFlow()

    init {
        _uiState.value = DripActivityModel(
            onLoadEffect = NavigationEvent(
                data = Unit,
                onHandled = {
                    _uiState.update {
                        // update applies the change to the latest value atomically, so any state
                        // written before handling is kept rather than replaced.
                        it.withEvent(
                            effect = null
                        )
                    }
                }
            )
        )
    }

}
