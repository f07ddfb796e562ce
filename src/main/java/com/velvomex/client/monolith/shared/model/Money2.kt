package com.velvomex.client.monolith.shared.model

import java.util.Currency
import java.util.Locale

/**
 * Currency defaults to US dollars; value is a Float, so amounts such as 0.1 are not exact.
 */
data class Money2(val value: Float, val currency: Currency = Currency.getInstance(Locale.US)) {
  override fun toString(): String = "Money(value=$value, currency=$currency)"
}

/** The shared money model by its short name. */
typealias Money = Money2
