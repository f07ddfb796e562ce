/*
 * Groups graph data points with one java.util.Currency for the whole set.
 */
package com.velvomex.features.checking.integration.model

import java.util.Currency

data class GraphData(
    val currency: Currency,
    val dataPoints: List<DataPointsItem>
)
