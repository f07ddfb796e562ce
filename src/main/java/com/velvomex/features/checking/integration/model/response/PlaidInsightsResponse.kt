/*
 * Wraps exactly one non-null PlaidInsights value under the plaidInsights property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PlaidInsights

data class PlaidInsightsResponse(
    val plaidInsights: PlaidInsights,
)
