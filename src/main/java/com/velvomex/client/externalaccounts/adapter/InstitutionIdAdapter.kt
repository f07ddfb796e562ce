/*
 * Moshi adapter for InstitutionId. Reading takes a UUID, so the same Moshi instance needs a UUID
 * adapter; writing emits the UUID string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.InstitutionId
import java.util.UUID

class InstitutionIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): InstitutionId {
        return InstitutionId(uuid)
    }

    @ToJson
    fun toJson(value: InstitutionId): String {
        return value.value.toString()
    }
}
