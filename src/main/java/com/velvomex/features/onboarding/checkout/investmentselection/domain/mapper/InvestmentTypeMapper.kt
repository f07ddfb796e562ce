package com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper

import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.InvestmentType
import com.velvomex.client.assets.model.InvestmentType as RouterInvestmentType

/**
 *  Mapper for the [InvestmentType]
 *
 */
class InvestmentTypeMapper {

    /**
     * Map a client model to a domain model for the assets feature.
     *
     * @param routerModel The model sent from the assets client
     *
     * @return the model created for the onboarding assets feature
     */
    fun map(routerModel: RouterInvestmentType): InvestmentType {
        // The when has no else branch, so a new client constant stops compilation until it gets a
        // matching case here.
        return when (routerModel) {
            RouterInvestmentType.INVESTMENT_TYPE_ETF -> InvestmentType.INVESTMENT_TYPE_ETF
            RouterInvestmentType.INVESTMENT_TYPE_STOCK -> InvestmentType.INVESTMENT_TYPE_STOCK
            RouterInvestmentType.INVESTMENT_TYPE_UNSPECIFIED -> InvestmentType.INVESTMENT_TYPE_UNSPECIFIED
        }
    }

}
