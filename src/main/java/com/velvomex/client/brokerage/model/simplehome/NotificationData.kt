/*
 * Notification payload: title, body and urgency are required; cta, action and dismissible may be
 * null.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
    val title: String,
    val body: String,
    val cta: String?,
    val action: String?,
    val dismissible: Boolean?,
    val urgency: UrgencyType,
)
