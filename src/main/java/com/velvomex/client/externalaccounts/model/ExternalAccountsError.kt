package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

/**
 * An error entry returned by the External Accounts API: a numeric `code`, the error
 * `namespace` and a `message`.
 */
@JsonClass(generateAdapter = true)
data class ExternalAccountsError(
    val code: Int,
    val namespace: String,
    val message: String,
)
