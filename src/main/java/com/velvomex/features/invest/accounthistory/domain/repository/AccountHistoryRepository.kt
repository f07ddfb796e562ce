/*
 * Loads an account's history by its id string, and the result carries only success or error
 * details.
 */
package com.velvomex.features.invest.accounthistory.domain.repository

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail

interface AccountHistoryRepository {
    suspend fun loadAccountHistory(investmentAccountId: String): Either<List<ErrorDetail>, Unit>
}
