package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AutomaticTransfersAuthorizationResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AutomaticTransfersAuthorizationResponse(
    val authorization: AutomaticTransfersAuthorization,
)
