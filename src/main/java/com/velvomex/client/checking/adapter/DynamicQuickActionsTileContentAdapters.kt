/*
 * Builds the TileContentJson for the dynamic quick actions tile through TileContentJsonFactory,
 * naming QuickActions as the success type, Failure as the failure type and Empty as the default;
 * the class itself cannot be instantiated.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.DynamicQuickActionsTileContent

abstract class DynamicQuickActionsTileContentAdapters private constructor() {
    companion object {
        fun createDynamicQuickActionsAdapter(): TileContentJson<DynamicQuickActionsTileContent> {
            return with(TileContentJsonFactory) {
                // The success, failure and default settings are applied in a chain to the adapter
                // that createStateValueAdapter returns for this content type.
                createStateValueAdapter(
                    DynamicQuickActionsTileContent::class,
                )
                    .withSuccessLabel(
                        DynamicQuickActionsTileContent.QuickActions::class,
                    )
                    .withFailureLabel(
                        DynamicQuickActionsTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        DynamicQuickActionsTileContent.Empty,
                    )
            }
        }
    }
}
