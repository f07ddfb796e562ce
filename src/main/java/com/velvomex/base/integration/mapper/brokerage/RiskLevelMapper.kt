/*
 * Translates the client risk level into the API risk level, constant to same-named constant.
 */
package com.velvomex.base.integration.mapper.brokerage

import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.client.brokerage.model.RiskLevel as ClientRiskLevel

class RiskLevelMapper {

    /**
     * The when has no else branch, so a new client constant stops compilation until it is mapped
     * here.
     */
    fun mapRiskLevel(model: ClientRiskLevel): RiskLevel {
        return when (model) {
            ClientRiskLevel.UNKNOWN -> RiskLevel.UNKNOWN
            ClientRiskLevel.CONSERVATIVE -> RiskLevel.CONSERVATIVE
            ClientRiskLevel.MODERATE -> RiskLevel.MODERATE
            ClientRiskLevel.AGGRESSIVE -> RiskLevel.AGGRESSIVE
        }
    }

    companion object {
        /** No mapping flag set. */
        const val UNSPECIFIED = 0
    }
}
