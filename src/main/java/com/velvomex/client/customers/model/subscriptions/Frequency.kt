/*
 * Pairs a FrequencyUnit with an integer period; FrequencyJsonAdapter requires both keys.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Frequency(
  val unit: FrequencyUnit,
  val period: Int
)
