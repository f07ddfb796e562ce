/*
 * Plain value holding a tier change's title, body and bank-link flag.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTierChange(
    val title: String,
    val body: String,
    val isBankLinkNeeded: Boolean
)
