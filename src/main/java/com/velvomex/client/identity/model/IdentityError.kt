/*
 * Carries one error's numeric code, namespace and message, all required.
 */
package com.velvomex.client.identity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityError(
    val code: Int,
    val namespace: String,
    val message: String
)
