/*
 * Holds one error's numeric code, namespace and message, with a generated Moshi adapter.
 */
package com.velvomex.client.openrequest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRequestError(
    val code: Int,
    val namespace: String,
    val message: String
)
