/*
 * Pages the securities of one collection into Jetpack Paging, using
 * DiscoverRepository.getCategoryDetail with a collection id and sort option fixed at construction.
 * It uses the same zero-based page keys, key derivation and error wrapping as the card source. A
 * Right result yields the collection's securities as a Page, and a Left result yields an Error
 * around the error details.
 */
package com.velvomex.features.invest.discover.util

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import arrow.core.Either
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurity2
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.repo.shared.error.ErrorDetail

internal class InvestmentPagingSource constructor(
    private val discoveryRepository: DiscoverRepository,
    private val collectionId: InvestmentCollectionId2,
    private val sortType: InvestmentSecuritySortOptionKey,
) : PagingSource<Int, InvestmentSecurity2>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvestmentSecurity2> {
        val page = params.key ?: 0
        val pageSize: Int = pageSize
        return when (val result = discoveryRepository.getCategoryDetail(collectionId, sortType, page, pageSize)) {
            is Either.Right -> {
                val data: CollectionDetail2 = result.value
                // No previous key on page 0. A next key is offered while the total is at least the
                // page size, for example total 50 and page size 50 on page 0 gives next key 1.
                LoadResult.Page(data = data.securities, prevKey = if (page > 0) page - 1 else null, nextKey = if (data.total >= data.pageSize) page + 1 else null)
            }

            is Either.Left -> LoadResult.Error(ErrorThrowable(errors = result.value))
        }
    }

    /**
     * Rebuilds the anchored page's key from a neighbour key: prevKey 4 gives 5, and with only
     * nextKey 1 it gives 0. It returns null without an anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, InvestmentSecurity2>): Int? {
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
        internal const val pageSize: Int = 50
    }

    internal class ErrorThrowable constructor(private val errors: List<ErrorDetail>) : Throwable()
}
