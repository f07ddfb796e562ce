/*
 * Wraps one required DistributionRequest under the JSON key "distribution".
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class IraDistributionsSubmitRequest(
  @Json(name = "distribution")
  val distribution: DistributionRequest,
)
