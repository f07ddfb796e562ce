/*
 * Feeds Jetpack Paging with pages of FilterResults2 fetched from
 * DiscoverRepository.getInvestmentPage, with the investment type, sort, risk levels and categories
 * fixed at construction. Keys are zero-based page indexes. load turns a Right result into a Page
 * with its neighbouring keys, and a Left result into an Error that wraps the error details.
 * getRefreshKey recovers the key of the page nearest the scroll anchor, so a refresh reloads from
 * there.
 */
package com.velvomex.features.invest.discover.util

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import arrow.core.Either
import com.velvomex.features.invest.discover.domain.model.FilterResults2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.repo.shared.error.ErrorDetail

internal class CardDataSource constructor(
    private val discoveryRepository: DiscoverRepository,
    private val investmentType: InvestmentFilterKey,
    private val sortType: SortType,
    private val riskLevels: List<@JvmSuppressWildcards InvestmentFilterKey>,
    private val categories: List<@JvmSuppressWildcards InvestmentFilterKey>,
) : PagingSource<Int, FilterResults2>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilterResults2> {
        // The first load has no key, so paging starts at page 0.
        val page = params.key ?: 0
        val pageSize: Int = pageSize
        return when (
            val result = discoveryRepository.getInvestmentPage(
                investmentType,
                sortType,
                riskLevels,
                categories,
                page,
                pageSize,
            )
        ) {
            is Either.Right -> {
                val data: SortAndFilter2 = result.value
                // Page 0 gets no previous key, so paging stops at the start. A next key is given
                // while the reported total is at least the page size, for example total 120 with
                // page size 50 on page 2 gives next key 3. Otherwise paging ends.
                LoadResult.Page(data = data.results as List<FilterResults2>, prevKey = if (page > 0) page - 1 else null, nextKey = if (data.total >= data.pageSize) page + 1 else null)
            }

            is Either.Left -> LoadResult.Error(
                ErrorThrowable(
                    errors = result.value,
                ),
            )
        }
    }

    /**
     * prevKey + 1 or nextKey - 1 gives back the nearest page's own key. For example, a page with
     * prevKey 2 gives 3, and page 0 (prevKey null, nextKey 1) gives 0. It returns null when there
     * is no anchor or no nearby page.
     */
    override fun getRefreshKey(state: PagingState<Int, FilterResults2>): Int? {
        val position = state.anchorPosition ?: return null
        state.closestPageToPosition(position)?.prevKey?.let {
            return it + 1
        }
        state.closestPageToPosition(position)?.nextKey?.let {
            return it - 1
        }
        return null
    }

    companion object {
        /**
         * Every request asks for 50 items.
         */
        internal const val pageSize: Int = 50
    }

    internal class ErrorThrowable constructor(private val errors: List<ErrorDetail>) : Throwable()
}
