/*
 * Loads an invoice preview as soon as the view model is created and turns the result into one
 * combined UI state. requestInvoice runs the repository fetch inside withProgressAndAlert, passing
 * it the progress flow, the secondary event flow and a cancel callback. A non-null response
 * becomes a billing summary model, sent as a Complete event on the primary event flow. Cancelling
 * sends an Empty event on that same flow instead. The four private flows are the only changing
 * state, and state merges their current values into copies of one fixed base state.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.onboarding.checkout.billingsummary.domain.repository.BillingSummaryRepository
import com.velvomex.features.onboarding.checkout.billingsummary.factory.BillingSummaryModelFactory
import com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview2
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryEvent
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryGatewayUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class BillingSummaryGatewayViewModel(
    private val repository: BillingSummaryRepository,
    private val modelFactory: BillingSummaryModelFactory,
    private val contentLoadingProgressViewModel: ProgressViewModel,
) : ViewModel() {

    /**
     * Starts as null, meaning no progress view model is shown yet; only withProgressAndAlert is
     * handed this flow.
     */
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val secondaryEvents = createEmptyStateFlow<ConsumableEvent?>()
    private val tertiaryEvents = createEmptyStateFlow<ConsumableEvent?>()
    private val viewEvents = createEmptyStateFlow<ConsumableEvent?>()
    /**
     * This base state is never changed itself; each emission is a copy of it, so fields not set
     * below keep their default values.
     */
    private val viewState = BillingSummaryGatewayUiState()

    // The state is rebuilt from the current value of every flow whenever any of them changes.
    val state = combine(
        progressFlow,
        secondaryEvents,
        tertiaryEvents,
        viewEvents,
    ) { _ ->
        viewState.copy(
            progress = progressFlow.value,
            secondaryEvent = secondaryEvents.value,
            tertiaryEvent = tertiaryEvents.value,
            primaryEvent = viewEvents.value,
        )
    }.stateInWhileSubscribed(
        coroutineScope = viewModelScope,
        initialValue = viewState,
    )

    /**
     * The fetch starts at construction, so the screen does not have to ask for the first load.
     */
    init {
        requestInvoice()
    }

    internal fun onGetInvoicePreviewCancelled() {
        viewEvents.emitValueEvent(BillingSummaryEvent.Empty)
    }

    fun handleInvoiceResponse(response: InvoicePreview2) {
        val billingSummaryModel = modelFactory.toBillingSummaryModel(response)
        viewEvents.emitValueEvent(BillingSummaryEvent.Complete(billingSummaryModel))
    }

    /**
     * Each call launches a new coroutine and does not cancel an earlier one, so calling it again
     * can run two fetches at once.
     */
    fun requestInvoice() {
        viewModelScope.launch {
            val response = withProgressAndAlert(
                progressFlow = progressFlow,
                viewEvents = secondaryEvents,
                onCancel = ::onGetInvoicePreviewCancelled,
                progressViewModel = contentLoadingProgressViewModel
            ) {
                repository.fetchSummary()
            } ?: return@launch
            handleInvoiceResponse(response)
        }
    }
}
