/*
 * One error entry, with a required code and message and an optional namespace.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetsError(
    val code: String,
    val namespace: String?,
    val message: String,
)
