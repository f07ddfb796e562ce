/*
 * Exposes the concrete widget repository as the StockBackRepository type by returning the given
 * implementation instance unchanged.
 */
package com.velvomex.widgets.bank.stockBack.injection.module

import com.velvomex.widgets.bank.stockBack.repository.StockBackRepository
import com.velvomex.widgets.bank.stockBack.repository.StockBackWidgetRepositoryImpl

class StockBackRepositoryModule {

    fun provideStockBackWidgetRepository(
        stockBackWidgetRepository: StockBackWidgetRepositoryImpl
    ): StockBackRepository = stockBackWidgetRepository
}
