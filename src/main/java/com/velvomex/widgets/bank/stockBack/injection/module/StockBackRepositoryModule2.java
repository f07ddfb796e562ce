/*
 * Exposes StockBackRepositoryModule's repository to the graph. It passes a
 * StockBackWidgetRepositoryImpl to the module's provideStockBackWidgetRepository.
 */
package com.velvomex.widgets.bank.stockBack.injection.module;

import com.velvomex.widgets.bank.stockBack.repository.StockBackRepository;
import com.velvomex.widgets.bank.stockBack.repository.StockBackWidgetRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StockBackRepositoryModule2 implements Factory<StockBackRepository> {
  public static StockBackRepository provideStockBackRepository(
      StockBackRepositoryModule instance,
      StockBackWidgetRepositoryImpl stockBackWidgetRepositoryImpl) {
    // Throws if the module returns null, so no null repository is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStockBackWidgetRepository(stockBackWidgetRepositoryImpl));
  }
}
