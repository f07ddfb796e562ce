/*
 * Holds a return figure with its period and the period's display text.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Return(val value: Float, val timePeriod: ReturnTimePeriod, val timePeriodFormatted: String)
