/*
 * Drives the account history screen for an invest account, with an optional card filter. It reads
 * the account and card ids from saved state and builds a Pager whose paging source loads history
 * pages. Each item is turned into a clickable cell, and the first PagingData is put into state.
 * Progress, pull-to-refresh, item click, paging data, alert and back-navigation flows are merged
 * into one uiState on top of a base state that holds the toolbar. A failed load shows a retry
 * alert that either reruns loadHistory or navigates back.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.api.alnozo.model.AccountHistoryResponse
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.integration.service.UserService
import com.velvomex.base.util.RequestErrorMessageResolver
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.accounthistory.AccountHistoryStringIds
import com.velvomex.features.invest.accounthistory.ui.factory.AccountHistoryItemFactory
import com.velvomex.features.invest.accounthistory.ui.mvvm.model.AccountHistoryUiState
import com.velvomex.features.invest.accounthistory.ui.utils.paging.AccountHistoryPagingSource
import com.velvomex.router.mapper.AccountHistoryItemMapper
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.utils.DateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountHistoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val resources: Resources,
    private val accountsManager: InvestAccountsStore,
    private val cellFactory: AccountHistoryItemFactory,
    private val userService: UserService,
    private val alertModelFactory: AlertModelFactory,
    private val dateHelper: DateUtils,
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
    private val errorMessageUtil: RequestErrorMessageResolver,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {

    /**
     * Keys for the ids in the SavedStateHandle; the card id may be absent.
     */
    companion object {
        private const val CARD_ID = "card_id"
        private const val ACCOUNT_ID = "account_id"
    }

    /**
     * Nullable, and passed to the paging source unchanged, so a null card still loads the
     * account's history.
     */
    private val cardId by savedStateHandle.savedStateProperty<CardId?>(CARD_ID)
    private val accountId by savedStateHandle.savedStateProperty<StashAccountId2>(ACCOUNT_ID)

    /**
     * Keeps the running load so a retry or onCleared can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Event flows start empty and are filled only through emitValueEvent or emitEvent.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val pagingDataState = MutableStateFlow(AccountHistoryUiState.PagedHistoryData())
    private val navigateBackEvent = createEmptyStateFlow<Unit>()
    private val progressState = createStateFlow<ProgressModel?>(null)
    private val loadingState = MutableStateFlow(false)
    private val historyItemClickEvent = createEmptyStateFlow<HistoryItem>()

    // Base state for every emission; only the toolbar is set, the rest keeps its defaults.
    private val currentUiState: AccountHistoryUiState = AccountHistoryUiState(
        toolbarModel = toolbarBinderFactory.makeBackTitle(title),
    )

    /**
     * Re-emits whenever any of the six flows changes. The lambda ignores the combined array and
     * reads each flow's current value, so every field is rebuilt on each change.
     */
    val uiState = combine(
        listOf(
            progressState,
            loadingState,
            historyItemClickEvent,
            pagingDataState,
            alertEvent,
            navigateBackEvent,
        )
    ) {
        // Copies the base state so the toolbar built from title survives every emission.
        currentUiState.copy(
            progressModel = progressState.value,
            pullToRefreshProgress = loadingState.value,
            navigateToAccountHistoryItem = historyItemClickEvent.value,
            data = pagingDataState.value,
            alertModel = alertEvent.value,
            navigateBack = navigateBackEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = currentUiState,
    )

    /**
     * Loading starts as soon as the ViewModel is created; accountId is already readable because
     * its delegate is declared above.
     */
    init {
        loadHistory()
    }

    /**
     * Builds a new source on each call, because Paging needs a fresh PagingSource after
     * invalidation. Source errors come back through onAccountHistoryError.
     */
    fun makeAccountHistoryPagingSource(): AccountHistoryPagingSource =
        AccountHistoryPagingSource(
            userService = userService,
            dateHelper = dateHelper,
            accountId = accountId,
            cardId = cardId,
            onAccountHistoryError = ::onAccountHistoryError,
        )

    internal fun loadHistory() {
        // Requests pages of 16 items, and with placeholders off the list only grows as pages
        // arrive.
        val pager = Pager(
            config = PagingConfig(pageSize = 16, enablePlaceholders = false),
            pagingSourceFactory = {
                makeAccountHistoryPagingSource()
            },
        )

        // Cancelling first keeps a retry from leaving two loads writing the same state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Drives pullToRefreshProgress until the first PagingData arrives.
            loadingState.value = true
            // Only the first PagingData from pager.flow is taken. Mapping to cells happens lazily
            // inside it as pages load, and each cell gets onHistoryItemClick as its click handler.
            pager.flow
                .map { pagingData ->
                    pagingData.map { item ->
                        cellFactory.createItem(item, ::onHistoryItemClick)
                    }
                }
                .first()
                .also { pagingData ->
                    loadingState.value = false
                    setPagingData(pagingData)
                }
        }
    }

    /**
     * Requires response.requestError to be non-null, or the !! throws. Retry reruns loadHistory,
     * which cancels the current job; cancel navigates back.
     */
    internal fun onAccountHistoryError(response: AccountHistoryResponse) {
        val alertModel = alertModelFactory.retryAlert(
            message = errorMessageUtil.getMessageForResource(response.requestError!!),
            retryListener = ::loadHistory,
            cancelListener = ::navigateBack,
        )

        emitValueEvent(
            stateFlow = alertEvent,
            value = alertModel,
        )
    }

    /**
     * Maps the API item to a domain HistoryItem before emitting it as a navigation event.
     */
    internal fun onHistoryItemClick(item: AccountHistoryItem) {
        emitValueEvent(
            stateFlow = historyItemClickEvent,
            value = accountHistoryItemMapper.toDomain(item),
        )
    }

    internal fun navigateBack() {
        emitEvent(navigateBackEvent)
    }

    /**
     * Replaces only pagingData and keeps the other fields of PagedHistoryData.
     */
    fun setPagingData(pagingData: PagingData<Cell<*>>) {
        pagingDataState.update { state ->
            state.copy(pagingData = pagingData)
        }
    }

    /**
     * Has no backing field, so it is re-evaluated on each read. It formats the label with the
     * title of the account found by accountId.
     */
    val title: String
        get() = resources.getString(
            AccountHistoryStringIds.label,
            accountsManager.getAccountById(accountId).title
        )

    /**
     * Stops any load still running before the ViewModel is torn down.
     */
    override fun onCleared() {
        loadJob?.cancel()
        super.onCleared()
    }
}
