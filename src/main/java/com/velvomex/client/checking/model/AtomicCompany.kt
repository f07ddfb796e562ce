/*
 * Company record in which both name and branding are required when parsed from JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtomicCompany(
    val name: String,
    val branding: AtomicBranding
)
