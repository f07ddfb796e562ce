/*
 * Holds one client agreement whose title, description and link are all required and non-null.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ClientAgreement(
    val title: String,
    val description: String,
    val link: URL
)
