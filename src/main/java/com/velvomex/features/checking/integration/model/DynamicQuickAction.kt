/*
 * Describes one quick action as data, with a target URL, an analytics id and flags for enabled and
 * primary.
 */
package com.velvomex.features.checking.integration.model

import java.net.URL

data class DynamicQuickAction(
    val id: QuickActionId,
    val title: String,
    val url: URL,
    val analyticsId: String,
    val isEnabled: Boolean,
    val isPrimary: Boolean,
)
