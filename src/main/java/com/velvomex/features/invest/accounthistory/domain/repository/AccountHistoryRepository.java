package com.velvomex.features.invest.accounthistory.domain.repository;

import kotlin.coroutines.Continuation;

public interface AccountHistoryRepository {
    /**
     * Kotlin suspend function as seen from Java: returns the result or a suspension marker, and
     * $completion receives the value later.
     */
    Object loadAccountHistory(String investmentAccountId, Continuation $completion);
}
