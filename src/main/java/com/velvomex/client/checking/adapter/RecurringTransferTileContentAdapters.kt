/*
 * Builds the TileContentJson for the recurring transfer tile by passing TileContentJsonFactory the
 * success type RecurringTransfer, the failure type Failure and the default Empty; only the
 * companion function is usable.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.RecurringTransferTileContent

abstract class RecurringTransferTileContentAdapters private constructor() {
    companion object {
        fun createRecurringTransferAdapter(): TileContentJson<RecurringTransferTileContent> {
            return with(TileContentJsonFactory) {
                // The three chained settings apply to the adapter that createStateValueAdapter
                // creates for RecurringTransferTileContent.
                createStateValueAdapter(
                    RecurringTransferTileContent::class,
                )
                    .withSuccessLabel(
                        RecurringTransferTileContent.RecurringTransfer::class,
                    )
                    .withFailureLabel(
                        RecurringTransferTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        RecurringTransferTileContent.Empty,
                    )
            }
        }
    }
}
