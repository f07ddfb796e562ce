/*
 * Holds two non-null strings, and its adapter rejects keys that are missing or null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserData(
    val subscriptionTier: String,
    val subscriptionSinceYear: String
)
