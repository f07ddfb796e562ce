package com.velvomex.features.invest.accounthistory.ui.utils.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvomex.api.alnozo.model.AccountHistory
import com.velvomex.api.alnozo.model.AccountHistoryResponse
import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.integration.service.UserService
import com.velvomex.internal.models.StashAccountId
import com.velvomex.utils.DateUtils
import java.time.LocalDate
import kotlinx.coroutines.rx2.await

/**
 * Pages backwards through account history one date window at a time. Each window is a DateRange,
 * and a page holds a header per history section followed by that section's rows.
 */
class AccountHistoryPagingSource(
    private val userService: UserService,
    private val dateHelper: DateUtils,
    private val accountId: StashAccountId,
    private val cardId: CardId?,
    private val onAccountHistoryError: (AccountHistoryResponse) -> Unit,
) : PagingSource<DateRange, AccountHistoryPagingItem>() {

    class ErrorThrowable(private val error: AccountHistoryResponse) : Throwable()

    override suspend fun load(
        params: LoadParams<DateRange>,
    ): LoadResult<DateRange, AccountHistoryPagingItem> {
        // The params.key defaults to the last month to now, if not defined
        var afterDate: DateRange = params.key ?: DateRange(
            beforeDate = LocalDate.now().plusDays(1),
            afterDate = LocalDate.now().minusMonths(1),
        )

        // Fetch the account history using the params key
        val initialResponse: AccountHistoryResponse? = fetchAccountHistory(afterDate)

        // If the response is not null then the call either errored or received a non-empty list
        // So we return the response. However, if the response is null, then the list was empty
        // So we request the history before the date and track the earliest statement date
        val response: AccountHistoryResponse = if (initialResponse != null) {
            initialResponse
        } else {
            val currentResponse =
                fetchAccountHistoryBeforeDate(afterDate, accountId, cardId = cardId)
            if (!currentResponse.hasError() && currentResponse.accountHistory != null) {
                // Store the new key so we don't try to continually fetch the same key
                val newAfterDate =
                    findEarliestDate(currentResponse.accountHistory, afterDate.afterDate)
                // Collapse the key to a single day at the earliest item found, so the next key
                // starts the day before it. findEarliestDate never returns a date later than the
                // old afterDate, so paging cannot move forward again.
                afterDate = DateRange(afterDate = newAfterDate, beforeDate = newAfterDate)
                currentResponse
            } else {
                currentResponse
            }
        }

        // Handle any errors
        if (response.hasError()) {
            // The error callback runs before the Error result is returned, on both the
            // between-dates and before-date paths.
            onAccountHistoryError.invoke(response)
            return LoadResult.Error(throwable = ErrorThrowable(response))
        }

        // Create the new load result with it's new key
        val newLoadResult: LoadResult<DateRange, AccountHistoryPagingItem> = LoadResult.Page(
            data = response.toPagingItems(),
            prevKey = null, // only paging forward
            nextKey = if (!response.accountHistory.isNullOrEmpty()) DateRange(
                beforeDate = afterDate.afterDate.minusDays(1),
                afterDate = afterDate.afterDate.minusMonths(1),
            ) else null,
        )
        return newLoadResult
    }

    /**
     * load always sets prevKey to null, so paging runs forward only and a refresh restarts from
     * the default last-month window.
     */
    override fun getRefreshKey(state: PagingState<DateRange, AccountHistoryPagingItem>): DateRange? = null

    /**
     * Will return an account history response. If the call succeeds but receives an empty
     * account history then it will return null. Otherwise it will return the response.
     */
    private suspend fun fetchAccountHistory(dateRange: DateRange): AccountHistoryResponse? {
        val result = fetchAccountHistoryBetweenDates(dateRange, accountId, cardId = cardId)
        // An empty history without an error is reported as null
        return if (!result.hasError() && result.accountHistory.isEmpty()) null
        else result
    }

    private suspend fun fetchAccountHistoryBeforeDate(
        toDate: DateRange,
        accountId: StashAccountId,
        cardId: CardId? = null,
    ): AccountHistoryResponse {
        val toDateDateFormat = dateHelper.toIsoDateString(toDate.afterDate)
        // A null date string or a null response throws here instead of producing LoadResult.Error.
        return if (cardId != null) userService.getCardAccountHistoryBeforeDate(
            accountId = accountId,
            cardId = cardId,
            before = toDateDateFormat!!,
        ).await()!!
        else userService.getAccountHistoryBeforeDate(
            accountId = accountId,
            before = toDateDateFormat!!,
        ).await()!!
    }

    private suspend fun fetchAccountHistoryBetweenDates(
        dateRange: DateRange,
        accountId: StashAccountId,
        cardId: CardId? = null,
    ): AccountHistoryResponse {
        // Convert the beforeDate and afterDate into date strings
        val beforeDate: String? = dateHelper.toIsoDateString(dateRange.beforeDate)
        val afterDate: String? = dateHelper.toIsoDateString(dateRange.afterDate)

        return if (cardId != null) userService.getCardAccountHistoryBetweenDates(
            accountId = accountId,
            cardId = cardId,
            after = afterDate!!,
            before = beforeDate!!,
        ).await()!!
        else userService.getAccountHistoryBetweenDates(
            accountId = accountId,
            after = afterDate!!,
            before = beforeDate!!,
        ).await()!!
    }

    /**
     * Scans every item's createdAt across all sections. An empty list returns currentEarliestDate
     * unchanged.
     */
    private fun findEarliestDate(
        statements: List<AccountHistory>,
        currentEarliestDate: LocalDate,
    ): LocalDate = statements.fold(currentEarliestDate) { accumulatedDate, statement ->
        // Find the earliest date in the statement's transactions
        val earliestDate = statement.items.fold(accumulatedDate) { innerAccumulatedDate, item ->
            val itemDate = item.createdAt.toLocalDate()
            if (itemDate.isBefore(innerAccumulatedDate)) itemDate else innerAccumulatedDate
        }

        // Return the earliest date so far
        earliestDate
    }

    /**
     * A section with no items still emits its header.
     */
    private fun AccountHistoryResponse.toPagingItems(): List<AccountHistoryPagingItem> =
        this.accountHistory.map { accountHistory ->
            listOf(
                AccountHistoryPagingItem.HeaderPagingItem(accountHistory.sectionTitle),
                *accountHistory.items.map(AccountHistoryPagingItem::ItemRow).toTypedArray(),
            )
        }.flatten()

    companion object {
        const val PAGE_SIZE = 8
    }
}
