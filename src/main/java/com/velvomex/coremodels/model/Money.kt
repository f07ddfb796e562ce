/*
 * A float amount with a currency that defaults to the US locale's currency; compareTo checks only
 * the amount against a bare Float and ignores currency, so Money(5f) compared with 3f is positive.
 */
package com.velvomex.coremodels.model

import java.io.Serializable
import java.util.Currency
import java.util.Locale

data class Money(
    val value: Float,
    val currency: Currency = Currency.getInstance(Locale.US)
) : Serializable, Comparable<Float> {
    override fun compareTo(other: Float) = value.compareTo(other)
}
