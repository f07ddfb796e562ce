/*
 * Moshi adapter that reads a DisputeId from a JSON UUID value and writes its wrapped UUID back as
 * a string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.disputes.DisputeId
import java.util.UUID

@Suppress("unused")
class DisputeIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): DisputeId = DisputeId(uuid)

    @ToJson
    fun toJson(disputeId: DisputeId): String = disputeId.value.toString()
}
