/*
 * Holds an Int total and a StockBack list; totalPossibleRewards is stored separately, not computed
 * from possibleRewards.size.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.features.checking.integration.model.StockBack

public data class StockBackInsights(
    val totalPossibleRewards: Int,
    val possibleRewards: List<StockBack>
)
