/*
 * Describes one tile by its type and id, with its NotificationData payload.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    val tileType: String,
    val tileId: String,
    val data: NotificationData
)
