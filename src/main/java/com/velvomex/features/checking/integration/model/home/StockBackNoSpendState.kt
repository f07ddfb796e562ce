/*
 * Bundles the TextContent, reward links and insights shown for one StockBack state.
 */
package com.velvomex.features.checking.integration.model.home

import java.net.URL

/**
 * Only title and body are required; header, both URLs and insights may be null.
 */
public data class StockBackNoSpendState(
    val title: TextContent,
    val header: TextContent?,
    val body: TextContent,
    val firstGeneralRewardUrl: URL?,
    val secondGeneralRewardUrl: URL?,
    val insights: StockBackInsights?
)
