package com.velvomex.client.monolith.bankaccount.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.bankaccount.model.FundingSourceId
import java.util.UUID

/**
 * Reads a [FundingSourceId] from a bare UUID and writes it back as the UUID string.
 */
class FundingSourceIdAdapter {
    /**
     * This takes a UUID, so the Moshi using it needs an adapter that reads UUID from JSON.
     */
    @FromJson
    fun fromJson(uuid: UUID): FundingSourceId = FundingSourceId(uuid)

    @ToJson
    fun toJson(id: FundingSourceId): String = id.value.toString()
}
