package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Credentials and target institution used to link a bank account.
 */
@JsonClass(generateAdapter = true)
data class LinkDetails(
    /** Serialized under the JSON key `username`. */
    @param:Json(name = "username")
    val userName: String,
    val password: String,
    val institutionId: UUID,
    val action: BankLinkAction,
)
