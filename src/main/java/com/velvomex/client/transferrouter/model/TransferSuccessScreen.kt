/*
 * Data holder for image, title, optional body and disclosure, and cta, which Moshi reads and
 * writes as a JSON object.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferSuccessScreen(
    val image: SuccessScreenImage,
    val title: String,
    val body: String?,
    val disclosure: String?,
    val cta: String,
)
