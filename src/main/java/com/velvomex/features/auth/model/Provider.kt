/*
 * JSON model pairing a provider name with its provider_data object.
 */
package com.velvomex.features.auth.model

import com.squareup.moshi.Json

data class Provider(

    @Json(name="provider_data")
    val providerData: ProviderData,
    val provider: String
)
