/*
 * Builds a FundingSourceProviderId from a UUID and writes the UUID's string form. Reading needs a
 * UUID adapter registered on the same Moshi instance.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.FundingSourceProviderId
import java.util.UUID

@Suppress("UNUSED")
internal class FundingSourceProviderIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID) =
        FundingSourceProviderId(uuid)
    @ToJson
    fun toJson(id: FundingSourceProviderId) =
        id.value.toString()
}
