/*
 * Holds a currency and its data points; a Moshi-generated adapter reads and writes it.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class GraphData(
    val currency: Currency,
    val dataPoints: List<DataPointsItem>,
)
