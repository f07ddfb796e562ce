/*
 * Converts FundingSourceId2 to and from a plain JSON string, so the id text round-trips unchanged.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.FundingSourceId2

class FundingSourceIdAdapter {

  @FromJson
  fun fromJson(id: String) = FundingSourceId2(id)

  @ToJson
  fun toJson(value: FundingSourceId2) = value.value

}
