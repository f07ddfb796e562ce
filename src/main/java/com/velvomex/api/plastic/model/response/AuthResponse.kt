/*
 * Models an auth reply holding one funding source. Its JSON provider_type and provider_uuid keys
 * map to the providerType and providerId properties.
 */
package com.velvomex.api.plastic.model.response

import com.squareup.moshi.Json
import com.velvomex.api.plastic.model.FundingSourceId
import com.velvomex.api.plastic.model.ProviderId
import com.velvomex.api.plastic.model.ProviderType

data class AuthResponse(val fundingSource: FundingSource) {

    data class FundingSource(
        val id: FundingSourceId,
        @Json(name = "provider_type") val providerType: ProviderType,
        @Json(name = "provider_uuid") val providerId: ProviderId,
        val description: String?
    )
}
