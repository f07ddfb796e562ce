/*
 * Risk levels, matched by constant name, with an UNKNOWN member.
 */
package com.velvomex.client.brokerage.model

enum class RiskLevel {
    CONSERVATIVE,
    MODERATE,
    AGGRESSIVE,
    UNKNOWN,
}
