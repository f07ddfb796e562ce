/*
 * Builds the adapter for async tile content, mapping the "async" state label to
 * AsyncTileContent.Async and registering Empty as the default value.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.AsyncTileContent

internal abstract class AsyncTileJsonFactory {

    companion object {

        fun createAsyncTileAdapter() =
            TileContentJsonFactory.run {
                createStateValueAdapter(AsyncTileContent::class)
                    .withAsyncLabel(AsyncTileContent.Async::class)
                    .withDefaultValue(AsyncTileContent.Empty)
            }
    }
}
