/*
 * One entry pairing an integer value with a label; its JSON keys match the property names.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashKeyboardItemModel(
    val value: Int,
    val label: String
)
