/*
 * Holds a name string and an integer page, both required.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudataPasswordResetPlacement(
    val name: String,
    val page: Int
)
