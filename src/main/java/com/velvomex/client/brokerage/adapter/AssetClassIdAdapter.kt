/*
 * Converts AssetClassId to and from JSON through its UUID: input is parsed by Moshi's UUID
 * adapter, and output is the UUID text.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.diversificationanalysis.AssetClassId
import java.util.UUID

class AssetClassIdAdapter {

    @FromJson
    fun fromJson(id: UUID): AssetClassId {
        return AssetClassId(id)
    }

    @ToJson
    fun toJson(value: AssetClassId): String {
        return value.value.toString()
    }
}
