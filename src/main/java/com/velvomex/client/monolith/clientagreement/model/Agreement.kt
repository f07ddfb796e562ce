/*
 * Holds one agreement's title and description, plus a link that may be null.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Agreement(
    val title: String,
    val description: String,
    val link: URL?
)
