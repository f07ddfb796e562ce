/*
 * Moshi adapter pair that reads a UUID JSON value into PartitionId and writes PartitionId back as
 * its UUID string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.PartitionId
import java.util.UUID

class PartitionIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) = PartitionId(uuid)

    @ToJson
    fun toJson(value: PartitionId) = value.value.toString()
}
