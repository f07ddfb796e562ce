/*
 * Builds the Moshi factory that chooses a CheckingModel subtype from the JSON "type" field,
 * mapping "twoImages" to TwoImageTile and "stockBackReward" to StockBackReward.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.checking.model.CheckingModel
import com.velvomex.client.checking.model.CheckingUnknown
import com.velvomex.client.checking.model.StockBackReward
import com.velvomex.client.checking.model.TwoImageTile

abstract class TileTypeAdapters private constructor() {
    companion object {
        fun createTileTypeFactory(): PolymorphicJsonAdapterFactory<CheckingModel> {
            // Every unrecognised type label decodes to the shared CheckingUnknown.INSTANCE, so a
            // tile of an unknown kind does not fail the whole parse.
            return PolymorphicJsonAdapterFactory.of(CheckingModel::class.java, "type")
                .withSubtype(TwoImageTile::class.java, "twoImages")
                .withSubtype(StockBackReward::class.java, "stockBackReward")
                .withDefaultValue(CheckingUnknown.INSTANCE)
        }
    }
}
