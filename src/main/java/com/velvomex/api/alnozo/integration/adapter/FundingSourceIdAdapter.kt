/*
 * Moshi adapter that maps a JSON string to a FundingSourceId and back to the same string. The
 * class is marked deprecated.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.plastic.model.FundingSourceId

@Suppress("UNUSED")
@Deprecated("")
internal class FundingSourceIdAdapter {
    @FromJson fun fromJson(id: String): FundingSourceId = FundingSourceId(id)
    @ToJson fun toJson(value: FundingSourceId): String = value.id
}
