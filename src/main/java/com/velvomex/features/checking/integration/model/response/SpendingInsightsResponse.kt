/*
 * Wraps one non-null SpendingInsights value in a data class with a read-only property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.SpendingInsights

data class SpendingInsightsResponse(
    val spendingInsights: SpendingInsights,
)
