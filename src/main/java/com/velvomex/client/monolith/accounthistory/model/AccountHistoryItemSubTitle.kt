/*
 * Holds the text and style strings of an account history entry's subtitle.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryItemSubTitle(
   val text: String,
   val style: String
)
