/*
 * One server error: numeric code, namespace, message and an optional description.
 */
package com.velvomex.api.common.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StashError(
    val code: Int,
    val namespace: ErrorNameSpace,
    val message: String,
    val description: String?,
)
