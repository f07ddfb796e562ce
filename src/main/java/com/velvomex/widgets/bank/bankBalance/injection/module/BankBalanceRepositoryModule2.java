/*
 * Exposes BankBalanceRepositoryModule's choice of repository to the graph. It passes the module
 * instance and a BankBalanceWidgetRepositoryImpl to the module's provideBankBalanceRepository.
 */
package com.velvomex.widgets.bank.bankBalance.injection.module;

import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceRepository;
import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankBalanceRepositoryModule2 implements Factory<BankBalanceRepository> {
  /**
   * The module chooses the implementation. This method only forwards the given impl.
   */
  public static BankBalanceRepository provideBankBalanceRepository(
      BankBalanceRepositoryModule instance,
      BankBalanceWidgetRepositoryImpl bankBalanceWidgetRepositoryImpl) {
    // If the module returns null, this throws here and the null never reaches an injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideBankBalanceRepository(bankBalanceWidgetRepositoryImpl));
  }
}
