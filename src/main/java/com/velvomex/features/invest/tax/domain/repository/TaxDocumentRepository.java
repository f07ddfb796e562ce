package com.velvomex.features.invest.tax.domain.repository;

import com.velvomex.internal.models.StashAccountId2;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns either the result
 * or the coroutine suspension marker.
 */
public interface TaxDocumentRepository {

    /**
     * Loads the tax documents for the given account.
     */
    Object fetchTaxDocuments(StashAccountId2 stashAccountId, Continuation continuation);

    /**
     * Stores tax documents for the given account; it takes no document argument.
     */
    Object saveTaxDocuments(StashAccountId2 stashAccountId, Continuation continuation);
}
