/*
 * One suspending call takes the account-holdings request and returns the account list or the error
 * details.
 */
package com.velvomex.features.invest.accountselector.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.accountselector.domain.model.AccountHoldingsRequest
import com.velvomex.features.invest.accountselector.domain.model.AccountList
import com.velvomex.repo.shared.error.ErrorDetail

internal interface AccountSelectorRepository {

    suspend fun selectAccount(request: AccountHoldingsRequest): Either<List<ErrorDetail>, AccountList>
}
