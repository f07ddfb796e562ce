/*
 * Moshi adapter that reads an ECashRetailerId from a JSON UUID value and writes its wrapped UUID
 * back out as a string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.ECashRetailerId
import java.util.UUID

@Suppress("unused")
class ECashRetailerIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): ECashRetailerId = ECashRetailerId(uuid)

    @ToJson
    fun toJson(id: ECashRetailerId): String = id.value.toString()
}
