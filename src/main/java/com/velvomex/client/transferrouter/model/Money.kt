/*
 * Holds an amount and its currency, both required, with the currency as a java.util.Currency.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
public data class Money(
  public val `value`: Float,
  public val currency: Currency
)
