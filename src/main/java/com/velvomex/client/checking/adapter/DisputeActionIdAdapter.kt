/*
 * Moshi adapter that reads a DisputeActionId from a JSON UUID value and writes it back as the
 * string form of its wrapped UUID value.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.disputes.DisputeActionId
import java.util.UUID

@Suppress("unused")
class DisputeActionIdAdapter {
    @FromJson
    fun fromJson(value: UUID): DisputeActionId {
        return DisputeActionId(value)
    }

    @ToJson
    fun toJson(disputeActionId: DisputeActionId): String {
        return disputeActionId.value.toString()
    }
}
