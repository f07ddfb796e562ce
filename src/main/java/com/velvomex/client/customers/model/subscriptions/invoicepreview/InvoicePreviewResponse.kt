package com.velvomex.client.customers.model.subscriptions.invoicepreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.InvoicePreview

/** Wire model; InvoicePreviewResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class InvoicePreviewResponse(
    val invoicePreview: InvoicePreview,
)
