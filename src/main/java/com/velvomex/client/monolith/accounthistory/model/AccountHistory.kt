/*
 * Models one titled section of account history, with its items in the order of the JSON array.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistory(
    @Json(name = "section_title") val sectionTitle: String,
    val items: List<AccountHistoryItem>
)
