/*
 * Holds the bank-benefits screen state: a disclosure-sheet flag set by showDisclosure and
 * hideDisclosure, and web-view navigation events posted by openWebView. Both flows feed stateFlow,
 * which copies their current values into a BankBenefitsUiState.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.checking.bankbenefits.ui.mvvm.model.BankBenefitsUiState
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import java.net.URL
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class BankBenefitsViewModel : ViewModel() {

    /**
     * Starts false, so the disclosure sheet stays hidden until showDisclosure is called.
     */
    private val disclosureVisible = createStateFlow(false)
    private val navigateEvents = createEmptyStateFlow<WebViewModel>()

    /**
     * Default template: sheet hidden and no pending navigation; it is also the starting value of
     * stateFlow.
     */
    private val uiState = BankBenefitsUiState()

    // The state is built from the flows' current values on every emission.
    val stateFlow: StateFlow<BankBenefitsUiState> = combine(disclosureVisible, navigateEvents) { _ ->
        uiState.copy(
            isDisclosureSheetVisible = disclosureVisible.value,
            navigateWebView = navigateEvents.value
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    fun hideDisclosure() {
        disclosureVisible.value = false
    }

    fun showDisclosure() {
        disclosureVisible.value = true
    }

    fun openWebView(url: URL) {
        // Wraps the URL in a WebViewModel and passes it to emitValueEvent; stateFlow then carries
        // it as navigateWebView.
        emitValueEvent(navigateEvents, WebViewModel(url))
    }
}
