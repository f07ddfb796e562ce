package com.velvomex.features.checking.directdeposit.domain.repository

import arrow.core.Either
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositState
import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The direct deposit screens' data: which first screen to show, and the linked payroll accounts.
 */
interface DirectDepositRepository {
    suspend fun submitChanges(): Either<List<ErrorDetail>, DirectDepositState>

    suspend fun fetchDetails(): Either<List<ErrorDetail>, List<PayrollAccount>>
}
