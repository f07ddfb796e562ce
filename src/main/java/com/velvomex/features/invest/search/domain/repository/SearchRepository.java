package com.velvomex.features.invest.search.domain.repository;

import kotlin.coroutines.Continuation;

public interface SearchRepository {
    /**
     * These are suspend-style calls: the result is either the value or the coroutine suspension
     * marker.
     */
    Object searchInvestments(String query, Continuation $completion);

    Object loadTopSearches(Continuation $completion);
}
