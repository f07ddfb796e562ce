/*
 * Moshi model holding disclosure text, a separate underlined string, and a link URL.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class LimitDisclosure(
    val text: String,
    val underlinedText: String,
    val url: URL
)
