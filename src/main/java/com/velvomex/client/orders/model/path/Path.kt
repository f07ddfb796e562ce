/*
 * Data model for a path: optional id, required type, optional name.
 */
package com.velvomex.client.orders.model.path

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Path(
    val id: PathId?,
    val pathType: PathType,
    val name: String?,
)
