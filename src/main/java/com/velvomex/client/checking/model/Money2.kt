/*
 * Float amount paired with a currency that defaults to the one for Locale.US, with equality and
 * hashing by value.
 */
package com.velvomex.client.checking.model

import java.util.Currency
import java.util.Locale

public class Money2(
  public val amount: Float,
  public val currency: Currency = Currency.getInstance(Locale.US)
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Money2) return false

    // Float compareTo makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches how
    // hashCode treats them.
    if (amount.compareTo(other.amount) != 0) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

  override fun toString(): String = "Money(value=$amount, currency=$currency)"
}
