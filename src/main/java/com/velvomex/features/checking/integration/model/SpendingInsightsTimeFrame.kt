/*
 * Names the two time frames, a week or a month, for spending insights.
 */
package com.velvomex.features.checking.integration.model

enum class SpendingInsightsTimeFrame {
    WEEK,
    MONTH,
}
