/*
 * Holds an amount as a Float together with its java.util.Currency.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class Money(
  val value: Float,
  val currency: Currency
)
