/*
 * A monetary amount: a Float value paired with a java.util.Currency.
 */
package com.velvomex.client.financialplans.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class Money(val value: Float, val currency: Currency)
