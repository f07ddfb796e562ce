/*
 * Footer holding a required action and an optional dismiss label.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowUpFooter(
    val action: FollowUpAction,
    val dismiss: String?,
)
