/*
 * Declares two suspending calls on an account's tax documents, one fetching and one saving. Both
 * yield either error details or the document list.
 */
package com.velvomex.features.invest.tax.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.tax.domain.model.TaxDocument
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail

interface TaxDocumentRepository {

    suspend fun fetchTaxDocuments(stashAccountId: StashAccountId2): Either<List<ErrorDetail>, List<TaxDocument>>

    suspend fun saveTaxDocuments(stashAccountId: StashAccountId2): Either<List<ErrorDetail>, List<TaxDocument>>
}
