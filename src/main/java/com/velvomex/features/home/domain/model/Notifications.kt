package com.velvomex.features.home.domain.model

/**
 * The feed's notification tiles, as NotificationsMapper maps them.
 */
data class Notifications(
    val items: List<NotificationModel>,
)

/**
 * One tile: its id and what NotificationTile shows.
 */
data class NotificationModel(
    val tileId: String,
    val notificationData: NotificationData,
)
