package com.velvomex.features.simplehome.ui.util

/**
 * Types of ways to invest
 */
enum class WaysToInvestType {
    AUTO_INVEST,
    SMART_PORTFOLIO,
    SMART_PORTFOLIO_ENROLL,
    RETIRE_PORTFOLIO,
    RETIRE_PORTFOLIO_ENROLL,
    /**
     * The trailing comma lets new values be appended without editing this line.
     */
    DIVERSIFICATION,
}
