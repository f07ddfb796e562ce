/*
 * Builds the polymorphic tile-content adapters on top of TileContentJson. The outer adapter uses
 * each "id" label to choose a ContentReference subtype, with Empty as its default value. Each
 * per-tile factory in this package calls createStateValueAdapter and the label extensions inside
 * TileContentJsonFactory.run, so that "state" labels map to that tile's cases. Labels are matched
 * exactly as written, so DisclosuresTileContent is registered under "disclosure".
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.AccountStatusInfoTileContent
import com.velvomex.client.checking.model.AccountStatusTileContent
import com.velvomex.client.checking.model.AsyncTileContent
import com.velvomex.client.checking.model.BankCardTileContent
import com.velvomex.client.checking.model.ContentReference
import com.velvomex.client.checking.model.DisclosuresTileContent
import com.velvomex.client.checking.model.DynamicQuickActionsTileContent
import com.velvomex.client.checking.model.HighlightTilesTileContent
import com.velvomex.client.checking.model.RecurringTransferTileContent
import com.velvomex.client.checking.model.StockBackNoSpendStateTileContent
import com.velvomex.client.checking.model.StockBackTrackerTileContent
import com.velvomex.client.checking.model.TransactionsTileContent
import kotlin.reflect.KClass

internal abstract class TileContentJsonFactory {

    /**
     * The label extensions are companion members, so they are only in scope inside
     * TileContentJsonFactory.run or where they are imported explicitly.
     */
    companion object {

        // Tile content is keyed by "id" with its payload under "content".
        fun createTileContentAdapter() =
            TileContentJson
                .of(ContentReference::class.java, "id", "content")
                .withSubtype(BankCardTileContent::class.java, "bankCard")
                .withSubtype(DynamicQuickActionsTileContent::class.java, "dynamicQuickActions")
                .withSubtype(StockBackNoSpendStateTileContent::class.java, "stockBackNoSpendState")
                .withSubtype(StockBackTrackerTileContent::class.java, "stockBackTracker")
                .withSubtype(TransactionsTileContent::class.java, "transactions")
                .withSubtype(HighlightTilesTileContent::class.java, "highlightTiles")
                .withSubtype(AccountStatusTileContent::class.java, "accountStatus")
                .withSubtype(RecurringTransferTileContent::class.java, "recurringTransfer")
                .withSubtype(DisclosuresTileContent::class.java, "disclosure")
                .withSubtype(AsyncTileContent::class.java, "async")
                .withSubtype(AccountStatusInfoTileContent::class.java, "accountStatusInfo")
                .withDefaultValue(ContentReference.Empty)

        // Each tile's content is keyed by "state" with its payload under "value".
        fun <T : Any> createStateValueAdapter(klass: KClass<T>) = TileContentJson.of(klass.java, "state", "value")

        /**
         * Maps the "success" state label to klass. KClass<out T> restricts it to subtypes of the
         * adapter's base type.
         */
        fun <T : Any> TileContentJson<T>.withSuccessLabel(klass: KClass<out T>) = withSubtype(klass.java, "success")

        /**
         * Maps the "failure" state label to klass, which must be a subtype of the adapter's base
         * type.
         */
        fun <T : Any> TileContentJson<T>.withFailureLabel(klass: KClass<out T>) = withSubtype(klass.java, "failure")

        /**
         * This "async" is a state label inside the content and is separate from the "async" id
         * that selects AsyncTileContent in createTileContentAdapter.
         */
        fun <T : Any> TileContentJson<T>.withAsyncLabel(klass: KClass<out T>) = withSubtype(klass.java, "async")
    }
}
