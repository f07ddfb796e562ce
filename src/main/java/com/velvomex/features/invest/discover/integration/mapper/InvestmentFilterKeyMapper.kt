package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.InvestmentFilterKey as ExternalInvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey

/**
 * Both tables must list the same keys in the same pairing; a key added to either type needs a
 * branch in the method that reads that type.
 */
class InvestmentFilterKeyMapper {

    /**
     * The when is an expression with no else branch, so it must cover every external constant. A
     * constant added to the client model stops this code compiling until a branch is written,
     * rather than failing at runtime as a lookup by name would.
     */
    fun toDomain(externalModel: ExternalInvestmentFilterKey): InvestmentFilterKey {
        return when (externalModel) {
            // Example: client STOCK becomes domain STOCK, and toExternal turns that back into
            // client STOCK.
            ExternalInvestmentFilterKey.STOCK -> InvestmentFilterKey.STOCK
            ExternalInvestmentFilterKey.ETF -> InvestmentFilterKey.ETF
            ExternalInvestmentFilterKey.CONSERVATIVE -> InvestmentFilterKey.CONSERVATIVE
            ExternalInvestmentFilterKey.MODERATE -> InvestmentFilterKey.MODERATE
            ExternalInvestmentFilterKey.AGGRESSIVE -> InvestmentFilterKey.AGGRESSIVE
            ExternalInvestmentFilterKey.COMMUNICATION_SERVICES -> InvestmentFilterKey.COMMUNICATION_SERVICES
            ExternalInvestmentFilterKey.CONSUMER_STAPLES -> InvestmentFilterKey.CONSUMER_STAPLES
            ExternalInvestmentFilterKey.ENERGY -> InvestmentFilterKey.ENERGY
            ExternalInvestmentFilterKey.FINANCIALS -> InvestmentFilterKey.FINANCIALS
            ExternalInvestmentFilterKey.HEALTH_CARE -> InvestmentFilterKey.HEALTH_CARE
            ExternalInvestmentFilterKey.INDUSTRIALS -> InvestmentFilterKey.INDUSTRIALS
            ExternalInvestmentFilterKey.TECHNOLOGY_AND_INNOVATION -> InvestmentFilterKey.TECHNOLOGY_AND_INNOVATION
            ExternalInvestmentFilterKey.MATERIALS -> InvestmentFilterKey.MATERIALS
            ExternalInvestmentFilterKey.REAL_ESTATE -> InvestmentFilterKey.REAL_ESTATE
            ExternalInvestmentFilterKey.CONSUMER_DISCRETIONARY -> InvestmentFilterKey.CONSUMER_DISCRETIONARY
            ExternalInvestmentFilterKey.STRATEGIES_AND_EXPERTS -> InvestmentFilterKey.STRATEGIES_AND_EXPERTS
            ExternalInvestmentFilterKey.INFORMATION_TECHNOLOGY -> InvestmentFilterKey.INFORMATION_TECHNOLOGY
            ExternalInvestmentFilterKey.MISSIONS_AND_CAUSES -> InvestmentFilterKey.MISSIONS_AND_CAUSES
            ExternalInvestmentFilterKey.GLOBAL_EXPOSURE -> InvestmentFilterKey.GLOBAL_EXPOSURE
            ExternalInvestmentFilterKey.BONDS -> InvestmentFilterKey.BONDS
            ExternalInvestmentFilterKey.COMMODITIES -> InvestmentFilterKey.COMMODITIES
            ExternalInvestmentFilterKey.FOUNDATIONS -> InvestmentFilterKey.FOUNDATIONS
            ExternalInvestmentFilterKey.GOODS_AND_SERVICES -> InvestmentFilterKey.GOODS_AND_SERVICES
            ExternalInvestmentFilterKey.THEMATIC -> InvestmentFilterKey.THEMATIC
            ExternalInvestmentFilterKey.ALPHA_SEEKERS -> InvestmentFilterKey.ALPHA_SEEKERS
            // UNKNOWN has its own branch and passes through as UNKNOWN; none of the listed keys
            // throws or becomes null.
            ExternalInvestmentFilterKey.UNKNOWN -> InvestmentFilterKey.UNKNOWN
        }
    }

    fun toExternal(domainModel: InvestmentFilterKey): ExternalInvestmentFilterKey {
        // Also exhaustive without an else, so a new domain key must be given a client counterpart
        // here before the module compiles.
        return when (domainModel) {
            InvestmentFilterKey.STOCK -> ExternalInvestmentFilterKey.STOCK
            InvestmentFilterKey.ETF -> ExternalInvestmentFilterKey.ETF
            InvestmentFilterKey.CONSERVATIVE -> ExternalInvestmentFilterKey.CONSERVATIVE
            InvestmentFilterKey.MODERATE -> ExternalInvestmentFilterKey.MODERATE
            InvestmentFilterKey.AGGRESSIVE -> ExternalInvestmentFilterKey.AGGRESSIVE
            InvestmentFilterKey.COMMUNICATION_SERVICES -> ExternalInvestmentFilterKey.COMMUNICATION_SERVICES
            InvestmentFilterKey.CONSUMER_STAPLES -> ExternalInvestmentFilterKey.CONSUMER_STAPLES
            InvestmentFilterKey.ENERGY -> ExternalInvestmentFilterKey.ENERGY
            InvestmentFilterKey.FINANCIALS -> ExternalInvestmentFilterKey.FINANCIALS
            InvestmentFilterKey.HEALTH_CARE -> ExternalInvestmentFilterKey.HEALTH_CARE
            InvestmentFilterKey.INDUSTRIALS -> ExternalInvestmentFilterKey.INDUSTRIALS
            InvestmentFilterKey.TECHNOLOGY_AND_INNOVATION -> ExternalInvestmentFilterKey.TECHNOLOGY_AND_INNOVATION
            InvestmentFilterKey.MATERIALS -> ExternalInvestmentFilterKey.MATERIALS
            InvestmentFilterKey.REAL_ESTATE -> ExternalInvestmentFilterKey.REAL_ESTATE
            InvestmentFilterKey.CONSUMER_DISCRETIONARY -> ExternalInvestmentFilterKey.CONSUMER_DISCRETIONARY
            InvestmentFilterKey.STRATEGIES_AND_EXPERTS -> ExternalInvestmentFilterKey.STRATEGIES_AND_EXPERTS
            InvestmentFilterKey.INFORMATION_TECHNOLOGY -> ExternalInvestmentFilterKey.INFORMATION_TECHNOLOGY
            InvestmentFilterKey.MISSIONS_AND_CAUSES -> ExternalInvestmentFilterKey.MISSIONS_AND_CAUSES
            InvestmentFilterKey.GLOBAL_EXPOSURE -> ExternalInvestmentFilterKey.GLOBAL_EXPOSURE
            InvestmentFilterKey.BONDS -> ExternalInvestmentFilterKey.BONDS
            InvestmentFilterKey.COMMODITIES -> ExternalInvestmentFilterKey.COMMODITIES
            InvestmentFilterKey.FOUNDATIONS -> ExternalInvestmentFilterKey.FOUNDATIONS
            InvestmentFilterKey.GOODS_AND_SERVICES -> ExternalInvestmentFilterKey.GOODS_AND_SERVICES
            InvestmentFilterKey.THEMATIC -> ExternalInvestmentFilterKey.THEMATIC
            InvestmentFilterKey.ALPHA_SEEKERS -> ExternalInvestmentFilterKey.ALPHA_SEEKERS
            // Domain UNKNOWN is converted to client UNKNOWN instead of raising an error, so
            // callers need no special case for it.
            InvestmentFilterKey.UNKNOWN -> ExternalInvestmentFilterKey.UNKNOWN
        }
    }
}
