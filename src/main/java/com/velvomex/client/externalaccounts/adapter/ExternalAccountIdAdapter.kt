/*
 * Moshi adapter for ExternalAccountId. Reading takes a UUID, so the same Moshi instance needs a
 * UUID adapter; writing emits the UUID's string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.ExternalAccountId
import java.util.UUID

class ExternalAccountIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): ExternalAccountId {
        return ExternalAccountId(uuid)
    }

    @ToJson
    fun toJson(value: ExternalAccountId): String {
        return value.value.toString()
    }
}
