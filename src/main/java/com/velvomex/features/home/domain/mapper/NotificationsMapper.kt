/*
 * Maps the client notification tiles into domain notifications. For each tile it copies the tile
 * id plus the title, body, call to action, action and dismissible flag.
 */
package com.velvomex.features.home.domain.mapper

internal class NotificationsMapper {

    /**
     * Null data gives null, while an empty list gives a Notifications with no items, so callers
     * can tell absent from empty.
     */
    fun toDomain(
        notifications: com.velvomex.client.experiences.model.home.Notifications
    ): com.velvomex.features.home.domain.model.Notifications? = notifications.data?.let { data ->
        com.velvomex.features.home.domain.model.Notifications(
        items = data.map {
            com.velvomex.features.home.domain.model.NotificationModel(
                tileId = it.tileId,
                notificationData = com.velvomex.features.home.domain.model.NotificationData(
                    title = it.tileData.title,
                    body = it.tileData.body,
                    cta = it.tileData.cta,
                    action = it.tileData.action,
                    dismissible = it.tileData.dismissible
                )
            )
        }
    )
    }
}
