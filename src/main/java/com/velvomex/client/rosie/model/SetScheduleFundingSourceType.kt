/*
 * Funding-source kinds whose JSON values are "stashBank" and "externalBank".
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.Json

enum class SetScheduleFundingSourceType {
  @Json(name = "stashBank")
  StashBank,
  @Json(name = "externalBank")
  ExternalBank
}
