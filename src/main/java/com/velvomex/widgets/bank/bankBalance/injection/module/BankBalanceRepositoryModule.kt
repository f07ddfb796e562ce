/*
 * Dagger module that binds the BankBalanceRepository interface to BankBalanceWidgetRepositoryImpl,
 * so any injection site asking for the interface receives that implementation.
 */
package com.velvomex.widgets.bank.bankBalance.injection.module

import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceRepository
import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceWidgetRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class BankBalanceRepositoryModule {

    @Provides
    fun provideBankBalanceRepository(
        bankBalanceWidgetRepository: BankBalanceWidgetRepositoryImpl
    ): BankBalanceRepository =
        bankBalanceWidgetRepository
}
