package com.velvomex.client.banklink.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Details of a linkup request.
 */
@JsonClass(generateAdapter = true)
data class LinkDetails(
    @Json(name = "username") val userName: String,
    val password: String,
    val institutionId: UUID,
    val action: BankLinkAction
)
