/*
 * Turns the navigation arguments kept in the saved state into a one-off event that the activity's
 * UI state carries. At construction, the init block reads the saved history item, account id and
 * card id. It emits at most one event, into either the history flow or the account flow. uiState
 * combines both flows and rebuilds the state from their current values, starting from an empty
 * AccountHistoryActivityUiState.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryActivityUiState
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class AccountHistoryActivityViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val cardId: CardId2? by savedStateHandle.savedStateProperty("card_id")
    private val accountId: StashAccountId2? by savedStateHandle.savedStateProperty("account_id")
    private val historyItem: HistoryItem? by savedStateHandle.savedStateProperty("account_history_item")

    private val accountEvents: MutableStateFlow<ConsumableEvent<AccountHistoryActivityUiState.HistoryData>?> =
        createEmptyStateFlow()
    private val historyEvents: MutableStateFlow<ConsumableEvent<HistoryItem>?> = createEmptyStateFlow()

    /**
     * The combine lambda ignores its arguments and reads each flow's value instead, so every
     * emission yields a state holding both current events.
     */
    val uiState: StateFlow<AccountHistoryActivityUiState> = combine(
        accountEvents,
        historyEvents,
    ) { _ ->
        AccountHistoryActivityUiState(
            historyEvents.value,
            accountEvents.value,
        )
    }.stateInWhileSubscribed(viewModelScope, AccountHistoryActivityUiState())

    init {
        // A saved history item takes priority over an account id, and cardId is only passed along
        // with the account. When neither is saved, nothing is emitted and uiState stays at its
        // initial empty value.
        when {
            historyItem != null -> {
                // The non-null assertion is needed because a delegated property cannot be
                // smart-cast after the null check.
                historyEvents.emitValueEvent(historyItem!!)
            }

            accountId != null -> {
                accountEvents.emitValueEvent(
                    AccountHistoryActivityUiState.HistoryData(
                        accountId = accountId!!,
                        cardId = cardId,
                    )
                )
            }
        }
    }
}
