package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

/**
 * Transfer authorization screen.
 *
 * @param title The authorization screen title.
 * @property ctaTitle The authorization screen CTA title.
 * @property bankName The bank name.
 */
@JsonClass(generateAdapter = true)
data class TransferAuthorizationScreen(
    val title: String,
    val ctaTitle: String,
    val bankName: String?,
)
