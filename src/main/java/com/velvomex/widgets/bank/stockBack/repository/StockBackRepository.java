/*
 * Declares one fetch, getStockBack, whose result arrives through a Kotlin Continuation.
 */
package com.velvomex.widgets.bank.stockBack.repository;

import kotlin.coroutines.Continuation;

public interface StockBackRepository {
    Object getStockBack(Continuation continuation);
}
