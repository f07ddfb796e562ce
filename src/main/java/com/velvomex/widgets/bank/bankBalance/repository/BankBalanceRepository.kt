package com.velvomex.widgets.bank.bankBalance.repository

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.widgets.bank.bankBalance.model.BankBalanceWidgetModel

interface BankBalanceRepository {
    /**
     * The balance to draw, or the errors that kept it from loading.
     */
    suspend fun getBankBalance(): Either<List<ErrorDetail>, BankBalanceWidgetModel>
}
