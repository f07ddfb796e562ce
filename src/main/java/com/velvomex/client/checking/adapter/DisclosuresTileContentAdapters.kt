/*
 * Builds the TileContentJson for disclosures tile content by telling TileContentJsonFactory which
 * subclass stands for success, which for failure, and which value to fall back on; the private
 * constructor keeps the class from being instantiated.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.DisclosuresTileContent

abstract class DisclosuresTileContentAdapters private constructor() {
    companion object {
        fun createDisclosuresAdapter(): TileContentJson<DisclosuresTileContent> {
            return with(TileContentJsonFactory) {
                // with exposes TileContentJsonFactory's members, so each chained step configures
                // the adapter started by createStateValueAdapter.
                createStateValueAdapter(
                    DisclosuresTileContent::class,
                )
                    .withSuccessLabel(
                        DisclosuresTileContent.Disclosures::class,
                    )
                    .withFailureLabel(
                        DisclosuresTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        DisclosuresTileContent.EmptyTileContent,
                    )
            }
        }
    }
}
