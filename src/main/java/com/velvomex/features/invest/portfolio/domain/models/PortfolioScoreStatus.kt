/*
 * Lists low, mid and high diversification levels for portfolio scores, plus UNKNOWN.
 */
package com.velvomex.features.invest.portfolio.domain.models

enum class PortfolioScoreStatus {
    LOW_DIVERSIFICATION, MID_DIVERSIFICATION, HIGH_DIVERSIFICATION, UNKNOWN
}
