/*
 * Declares the Discover data calls as suspend functions, each returning an Either with ErrorDetail
 * lists on its left side. Category and collection lookups take a sort option key. The
 * all-investments calls take an investment type, a sort, and risk-level and category filter keys.
 * getInvestmentPage adds page and pageSize to these, and getCategoryDetail pages a collection the
 * same way.
 */
package com.velvomex.features.invest.discover.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.discover.domain.model.BrowseHome2
import com.velvomex.features.invest.discover.domain.model.CategoryDetail2
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Domain repository contract for the Discover feature: DiscoverRepository.java's members in Kotlin, as suspend
 * functions, which is how its Kotlin callers call them.
 */
interface DiscoverRepository {
    /**
     * Looks up one category by its CategoryId2 and returns its detail sorted by the given option.
     */
    suspend fun getCategories(id: CategoryId2, sortOption: InvestmentSecuritySortOptionKey): Either<List<ErrorDetail>, CategoryDetail2>

    suspend fun getInvestmentPage(
        investmentType: InvestmentFilterKey,
        sortParam: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>,
        page: Int,
        pageSize: Int,
    ): Either<List<ErrorDetail>, SortAndFilter2>

    /**
     * Takes the same filters as getInvestmentPage but no paging, and returns the same
     * SortAndFilter2 type.
     */
    suspend fun countInvestments(
        investmentType: InvestmentFilterKey,
        sortParam: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>,
    ): Either<List<ErrorDetail>, SortAndFilter2>

    /**
     * Takes an InvestmentCategoryId and yields a CategoryDetail2, the same result type as
     * getCategories.
     */
    suspend fun getCollection(id: InvestmentCategoryId, sortOption: InvestmentSecuritySortOptionKey): Either<List<ErrorDetail>, CategoryDetail2>

    /**
     * Takes no arguments and returns the bookmarks as a BrowseHome2.
     */
    suspend fun getBookmarks(): Either<List<ErrorDetail>, BrowseHome2>

    /**
     * Pages through a collection, with the caller supplying both the page index and the page size.
     */
    suspend fun getCategoryDetail(
        collectionId: InvestmentCollectionId2,
        sortType: InvestmentSecuritySortOptionKey,
        page: Int,
        pageSize: Int,
    ): Either<List<ErrorDetail>, CollectionDetail2>
}
