/*
 * Pairs a required last-month float with an optional current-month float.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataPointsItem(
	val lastMonth: Float,
	val currentMonth: Float?
)
