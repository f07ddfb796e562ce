package com.velvomex.client.investingaccounts.model.documents.taxes

import com.squareup.moshi.JsonClass

/*
 * This response declares the type of the documents response we get from the network.
 */
@JsonClass(generateAdapter = true)
data class DocumentsResponse(val documents: List<TaxDocument>?)
