/*
 * Builds the TileContentJson for transactions tile content through TileContentJsonFactory, naming
 * Transactions as the success type, Failure as the failure type and Empty as the default; the
 * class cannot be instantiated.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.TransactionsTileContent

abstract class TransactionsTileContentAdapters private constructor() {
    companion object {
        fun createTransactionsAdapter(): TileContentJson<TransactionsTileContent> {
            return with(TileContentJsonFactory) {
                // The adapter from createStateValueAdapter gets its success, failure and default
                // settings through this chain before it is returned.
                createStateValueAdapter(
                    TransactionsTileContent::class,
                )
                    .withSuccessLabel(
                        TransactionsTileContent.Transactions::class,
                    )
                    .withFailureLabel(
                        TransactionsTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        TransactionsTileContent.Empty,
                    )
            }
        }
    }
}
