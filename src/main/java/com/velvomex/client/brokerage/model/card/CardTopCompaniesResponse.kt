/*
 * Holds the optional top-company list from a response, null when absent.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTopCompaniesResponse(
  val topCompanies: List<Company>?,
)
