/*
 * Banner content: title, description and a required call-to-action, all non-null.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Banner(
    val title: String,
    val description: String,
    val primaryCta: BannerCta,
)
