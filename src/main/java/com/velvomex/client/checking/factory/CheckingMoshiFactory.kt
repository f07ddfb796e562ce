/*
 * Builds the Moshi instance for checking JSON by registering adapters for the id wrappers, money,
 * currency, dates, URLs and URIs, UUIDs, tile types, deposit statuses, splits and the various
 * tile-content shapes, with KotlinJsonAdapterFactory last. Moshi asks user-added adapters and
 * factories in the order they were added, before its built-in ones, so when two registrations can
 * handle the same type, the earlier one wins. The Kotlin reflection factory at the end serves as
 * the fallback for any Kotlin class that nothing earlier claims. The class keeps no state, and
 * every call assembles a new instance.
 */
package com.velvomex.client.checking.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.checking.adapter.AccountIdAdapter
import com.velvomex.client.checking.adapter.AtomicTokenAdapter
import com.velvomex.client.checking.adapter.ContentIdAdapter
import com.velvomex.client.checking.adapter.DepositIdAdapter
import com.velvomex.client.checking.adapter.DepositStatusAdapters
import com.velvomex.client.checking.adapter.DisclosuresTileContentAdapters
import com.velvomex.client.checking.adapter.DisputeActionIdAdapter
import com.velvomex.client.checking.adapter.DisputeIdAdapter
import com.velvomex.client.checking.adapter.DynamicQuickActionsTileContentAdapters
import com.velvomex.client.checking.adapter.ECashRetailerIdAdapter
import com.velvomex.client.checking.adapter.HighlightTilesTileContentAdapters
import com.velvomex.client.checking.adapter.MoneyAdapter
import com.velvomex.client.checking.adapter.PaymentInstrumentIdAdapter
import com.velvomex.client.checking.adapter.QuickActionIdAdapter
import com.velvomex.client.checking.adapter.RecurringTransferTileContentAdapters
import com.velvomex.client.checking.adapter.RecurringTransferUpdateAdapter
import com.velvomex.client.checking.adapter.SplitAdapters
import com.velvomex.client.checking.adapter.StatementIdAdapter
import com.velvomex.client.checking.adapter.StockBackIdAdapter
import com.velvomex.client.checking.adapter.StockBackNoSpendStateTileContentAdapters
import com.velvomex.client.checking.adapter.StockBackTrackerTileContentAdapters
import com.velvomex.client.checking.adapter.TileContentJsonFactory
import com.velvomex.client.checking.adapter.TileIdAdapter
import com.velvomex.client.checking.adapter.TileTypeAdapters
import com.velvomex.client.checking.adapter.TransactionCategoryTypeAdapter
import com.velvomex.client.checking.adapter.TransactionIdAdapter
import com.velvomex.client.checking.adapter.TransactionsTileContentAdapters
import com.velvomex.client.checking.adapter.AccountStatusTileJsonFactory
import com.velvomex.client.checking.adapter.AccountStatusInfoTileJsonFactory
import com.velvomex.client.checking.adapter.AsyncTileJsonFactory
import com.velvomex.client.checking.adapter.BankCardTileJsonFactory
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearMonthIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

/**
 * Holds no fields, so one instance can be shared or a new one created per use without any
 * difference in the Moshi it produces.
 */
class CheckingMoshiFactory {

    /**
     * The add order is the lookup order, so a new adapter for a type already covered must go
     * before the existing one to take effect, and it must go before KotlinJsonAdapterFactory,
     * which otherwise claims Kotlin classes reflectively. Every call creates new adapter objects
     * and a new Moshi with its own adapter cache, so callers that need a shared cache should keep
     * the result rather than call this repeatedly. The FallbackEnum factory comes from the serjltt
     * moshi adapters library.
     */
    fun buildMoshi(): Moshi =
        Moshi.Builder()
            .add(AccountIdAdapter())
            .add(DepositIdAdapter())
            .add(DisputeActionIdAdapter())
            .add(DisputeIdAdapter())
            .add(PaymentInstrumentIdAdapter())
            .add(TransactionIdAdapter())
            .add(CurrencyAdapter())
            .add(YearMonthIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(MoneyAdapter())
            .add(UrlAdapter())
            .add(UriAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(RecurringTransferUpdateAdapter())
            .add(UriAdapter())
            .add(TileTypeAdapters.createTileTypeFactory())
            .add(DepositStatusAdapters.createDepositStatusFactory())
            .add(SplitAdapters.createSplitFactory())
            .add(TransactionCategoryTypeAdapter())
            .add(TileIdAdapter())
            .add(StockBackIdAdapter())
            .add(ContentIdAdapter())
            .add(ECashRetailerIdAdapter())
            .add(AtomicTokenAdapter())
            .add(StatementIdAdapter())
            .add(QuickActionIdAdapter())
            .add(BankCardTileJsonFactory.createBankCardTileAdapter())
            .add(DynamicQuickActionsTileContentAdapters.createDynamicQuickActionsAdapter())
            .add(StockBackNoSpendStateTileContentAdapters.createStockBackNoSpendStateAdapter())
            .add(StockBackTrackerTileContentAdapters.createStockBackTrackerAdapter())
            .add(TransactionsTileContentAdapters.createTransactionsAdapter())
            .add(HighlightTilesTileContentAdapters.createHighlightTilesAdapter())
            .add(AccountStatusTileJsonFactory.createAccountStatusTileAdapter())
            .add(RecurringTransferTileContentAdapters.createRecurringTransferAdapter())
            .add(DisclosuresTileContentAdapters.createDisclosuresAdapter())
            .add(AccountStatusInfoTileJsonFactory.createAccountStatusInfoTileAdapter())
            .add(TileContentJsonFactory.createTileContentAdapter())
            .add(AsyncTileJsonFactory.createAsyncTileAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
