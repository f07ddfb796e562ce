/*
 * Models the detail view of a history item: a title, an optional cancel button and a list of field
 * rows.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryDetail(
    val title: String,
    @Json(name = "cancel_button") val cancelButton: AccountHistoryDetailCancel?,
    val fields: List<AccountHistoryDetailField>
)
