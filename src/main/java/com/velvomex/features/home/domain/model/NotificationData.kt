/*
 * Carries notification text; cta, action and dismissible are nullable and may be absent.
 */
package com.velvomex.features.home.domain.model

data class NotificationData(
    val title: String,
    val body: String,
    val cta: String?,
    val action: String?,
    val dismissible: Boolean?,
)
