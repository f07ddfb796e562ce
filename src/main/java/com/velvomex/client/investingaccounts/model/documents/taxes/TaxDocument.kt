package com.velvomex.client.investingaccounts.model.documents.taxes

import com.squareup.moshi.JsonClass
import java.net.URL

/*
 * This response declares the type of the tax documents list response we get from the network.
 */
@JsonClass(generateAdapter = true)
data class TaxDocument(
    val title: String,
    val url: URL?,
    val taxYear: String
)
