/*
 * Moshi adapter that stores RiskLevel as a JSON integer, mapping 1, 2 and 3 to CONSERVATIVE,
 * MODERATE and AGGRESSIVE.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.RiskLevel

class RiskLevelAdapter {

    @FromJson
    fun fromJson(riskLevel: Int): RiskLevel {
        // Any other number, such as 0 or 4, reads as UNKNOWN rather than failing the parse.
        return when(riskLevel) {
            1 -> RiskLevel.CONSERVATIVE
            2 -> RiskLevel.MODERATE
            3 -> RiskLevel.AGGRESSIVE
            else -> RiskLevel.UNKNOWN
        }
    }

    @ToJson
    fun toJson(riskLevel: RiskLevel): Int {
        // UNKNOWN is written as 0, so it reads back as UNKNOWN.
        return when(riskLevel) {
            RiskLevel.CONSERVATIVE -> 1
            RiskLevel.MODERATE -> 2
            RiskLevel.AGGRESSIVE -> 3
            else -> 0
        }
    }

    companion object
}
