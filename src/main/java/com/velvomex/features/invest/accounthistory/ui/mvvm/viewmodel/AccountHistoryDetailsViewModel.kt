/*
 * Shows one saved account history item and runs a repository request for a path, reporting
 * progress, errors and completion through the view state. The saved item is copied into state once
 * at construction by syncState. requestCancel, also reached through openPath, sets a progress
 * model, awaits loadAccountHistory, clears progress and then folds the Either result. A list of
 * errors becomes an alert; success emits a close event. viewState combines the data, alert,
 * progress, navigation and close flows into one AccountHistoryDetailsUiState.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.features.invest.accounthistory.domain.repository.AccountHistoryRepository
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryDetailsUiState
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the account history details view. Combines its state and event flows
 * into the UI state and reports the result of repository requests.
 */
class AccountHistoryDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AccountHistoryRepository,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    private val historyItem: AccountHistoryItem? by savedStateHandle.savedStateProperty(
        "account_history_item",
    )

    /**
     * Starts as an empty HistoryDetailsData and changes only when syncState finds a saved item.
     */
    private val state: MutableStateFlow<AccountHistoryDetailsUiState.HistoryDetailsData> =
        MutableStateFlow(AccountHistoryDetailsUiState.HistoryDetailsData())

    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val closeEvents = createEmptyStateFlow<Unit>()
    private val navigationEvents = createEmptyStateFlow<String>()
    private val progressEvents = createStateFlow<ProgressViewModel?>(initialValue = null)
    /**
     * Serves as the base for every viewState copy and as its initial value before the combined
     * flows emit.
     */
    private val model = AccountHistoryDetailsUiState()

    val viewState: StateFlow<AccountHistoryDetailsUiState> =
        combine(
            state,
            alertEvents,
            progressEvents,
            navigationEvents,
            closeEvents,
        ) {
            // Reads each flow's current value rather than the lambda arguments. The close event is
            // passed as bottomSheetModel.
            model.copy(
                progressModel = progressEvents.value,
                data = state.value,
                alertModel = alertEvents.value,
                navigateBack = navigationEvents.value,
                bottomSheetModel = closeEvents.value,
            )
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = model,
        )

    init {
        syncState()
    }

    fun openPath(path: String) {
        requestCancel(path)
    }

    /**
     * Shows the progress indicator while the repository request runs, hides it and then handles the result.
     */
    fun requestCancel(path: String) {
        viewModelScope.launch {
            progressEvents.value = ProgressViewModel(iconRes = ImageResIds.loading)
            val result = try {
                repository.loadAccountHistory(path)
            } finally {
                // Clearing in finally hides the progress model whether the request returns or
                // throws. processResult runs only after a normal return.
                progressEvents.value = null
            }
            processResult(
                result,
            )
        }
    }

    fun syncState() {
        // With no saved item, the state keeps its default data. Calling this again only writes the
        // same item a second time.
        if (historyItem != null) {
            state.update {
                it.copy(
                    historyItem = historyItem,
                )
            }
        }
    }

    private fun showErrorAlert(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(
            errors = errors,
        )
        alertEvents.emitValueEvent(value = alert)
    }

    private fun processResult(result: Either<List<ErrorDetail>, Unit>) {
        // Left carries the error details shown in the alert; Right carries Unit and leads to a
        // close event.
        result.fold(
            ifLeft = {
                showErrorAlert(errors = it)
            },
            ifRight = {
                notifySuccess(it)
            },
        )
    }

    private fun notifySuccess(value: Unit) {
        // The Unit value is not used; only the emitted event matters.
        closeEvents.emitEvent()
    }
}
