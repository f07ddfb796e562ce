/*
 * Holds the no-spend state's texts, two optional reward URLs and optional insights. Only title and
 * body are non-null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class StockBackNoSpendState(
        val title: TextContent,
        val header: TextContent?,
        val body: TextContent,
        val firstGeneralRewardUrl: URL?,
        val secondGeneralRewardUrl: URL?,
        val insights: StockBackInsights?
)
