package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AuthorizedTransfersJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AuthorizedTransfers(
    val transfers: List<TransferAuthorization>,
)
