package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AutomaticTransfersAuthorizationRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AutomaticTransfersAuthorizationRequest(
    val authorization: AuthorizedTransfers,
)
