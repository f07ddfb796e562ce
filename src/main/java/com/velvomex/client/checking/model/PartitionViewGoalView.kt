/*
 * Holds a partition's optional goal; each of its three fields may be null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionViewGoalView(
    val dateFormatted: String?,
    val percentage: Int?,
    val amount: Money2?,
)
