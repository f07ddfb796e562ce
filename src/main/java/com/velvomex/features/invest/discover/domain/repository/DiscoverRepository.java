/*
 * Declares the data the Discover feature reads: categories, paged and counted investment listings,
 * collections, bookmarks and category details. Each method takes a Kotlin Continuation and returns
 * Object, which is how a Kotlin suspend function looks from Java. A Java caller must supply the
 * continuation and accept either the result or the coroutine suspension marker.
 */
package com.velvomex.features.invest.discover.domain.repository;

import com.velvomex.features.invest.discover.domain.model.CategoryId;
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId;
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId;
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey;
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey;
import com.velvomex.features.invest.discover.domain.model.SortType;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Domain repository contract for the Discover feature.
 */
public interface DiscoverRepository {
    Object getCategories(CategoryId id, InvestmentSecuritySortOptionKey sortOption, Continuation continuation);

    /**
     * page and pageSize pick one slice of the filtered, sorted list. countInvestments takes the
     * same four filter arguments without them, so both calls can be given the same filters to
     * match a page against the total.
     */
    Object getInvestmentPage(InvestmentFilterKey filterKey, SortType sortType, List filterValues,
            List additionalFilterValues, int page, int pageSize, Continuation continuation);

    Object countInvestments(InvestmentFilterKey filterKey, SortType sortType, List filterValues,
            List additionalFilterValues, Continuation continuation);

    Object getCollection(InvestmentCategoryId id, InvestmentSecuritySortOptionKey sortOption,
            Continuation continuation);

    Object getBookmarks(Continuation continuation);

    /**
     * Pages by limit and offset, unlike getInvestmentPage, which takes a page number and page
     * size.
     */
    Object getCategoryDetail(InvestmentCollectionId id, InvestmentSecuritySortOptionKey sortOption, int limit,
            int offset, Continuation continuation);
}
