/*
 * Holds a single dismiss flag, converted to and from JSON by NotificationRequestJsonAdapter.
 */
package com.velvomex.client.experiences.model.notification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationRequest(val dismiss: Boolean)
