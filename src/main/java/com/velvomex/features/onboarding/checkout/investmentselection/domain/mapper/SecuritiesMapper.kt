package com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper

import com.velvomex.client.assets.model.Security
import com.velvomex.features.onboarding.checkout.investmentselection.domain.model.Security2

/**
 *  Mapper for the [Security] list
 *
 */
class SecuritiesMapper(

    private val securityIdMapper: SecurityIdMapper,
    private val investmentTypeMapper: InvestmentTypeMapper

) {

    /**
     * Receive a model from the assets client and map it to a client security model
     *
     * @param clientModel The security models returned from the assets client
     * @return The mapped securities
     */
    fun mapSecurities(clientModel: List<Security>): List<Security2> {
        // Count and order are kept and an empty list gives an empty list. Only id and investment
        // type go through their own mappers; the other fields are copied as they are.
        return clientModel.map {
            Security2(
                id = securityIdMapper.map(it.id),
                name = it.name,
                description = it.description,
                investmentType = investmentTypeMapper.map(it.investmentType),
                imageUrl = it.imageUrl,
                oneYearChangeRate = it.oneYearChangeRate
            )
        }
    }

}
