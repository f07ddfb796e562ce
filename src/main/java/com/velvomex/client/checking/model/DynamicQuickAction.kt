/*
 * A quick action with an id, a title, a target URL, an analytics id and enabled and primary flags;
 * every field is required.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class DynamicQuickAction(
    val id: QuickActionId2,
    val title: String,
    val url: URL,
    val analyticsId: String,
    val isEnabled: Boolean,
    val isPrimary: Boolean,
)
