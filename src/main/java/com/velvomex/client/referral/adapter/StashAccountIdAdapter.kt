/*
 * Moshi adapter that wraps a UUID, read by another registered adapter, into StashAccountId and
 * writes it back as the UUID string.
 */
package com.velvomex.client.referral.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.referral.model.StashAccountId
import java.util.UUID

class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): StashAccountId =
        StashAccountId(uuid)

    @ToJson
    fun toJson(value: StashAccountId): String =
        value.uuid.toString()
}
