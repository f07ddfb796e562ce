/*
 * Holds one tax document's title, optional link and tax year, readable and writable as JSON with
 * Moshi.
 */
package com.velvomex.features.invest.tax.domain.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class TaxDocument(
    val title: String,
    val url: URL?,
    val taxYear: String,
)
