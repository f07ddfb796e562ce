/*
 * Button label plus the action it triggers, both required in JSON.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BannerCta(
    val title: String,
    val action: BannerAction,
)
