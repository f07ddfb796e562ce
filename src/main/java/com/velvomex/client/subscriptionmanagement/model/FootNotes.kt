/*
 * Holds footnote texts for debit account access, stock back, metal cards and customer service, a
 * terms link parsed as a URL, and an optional Paragraph; every other field is required.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class FootNotes(
    @Json(name = "debit_account_access")
    val debitAccountAccess: String,
    @Json(name = "stock_back")
    val stockBack: String,
    @Json(name = "metal_cards")
    val metalCards: String,
    @Json(name = "customer_service")
    val customerService: String,
    @Json(name = "terms_and_condition_link")
    val termsAndConditionLink: URL,
    @Json(name = "stock_back_dynamic")
    val stockBackDynamic: Paragraph?
)
