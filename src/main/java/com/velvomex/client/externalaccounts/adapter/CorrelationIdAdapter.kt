/*
 * Moshi adapter for CorrelationId. Reading takes a UUID, so the same Moshi instance needs a UUID
 * adapter; writing emits the UUID string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.CorrelationId
import java.util.UUID

class CorrelationIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): CorrelationId {
        return CorrelationId(uuid)
    }

    @ToJson
    fun toJson(value: CorrelationId): String {
        return value.value.toString()
    }
}
