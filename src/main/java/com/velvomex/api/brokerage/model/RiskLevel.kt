/*
 * Three risk levels from CONSERVATIVE to AGGRESSIVE, plus an UNKNOWN constant.
 */
package com.velvomex.api.brokerage.model

enum class RiskLevel {
    CONSERVATIVE,
    MODERATE,
    AGGRESSIVE,
    UNKNOWN,
}
