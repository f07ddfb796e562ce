/*
 * Both methods build a fresh Money from another Money's value and currency in the same way.
 * ReferralHomeDataV2Mapper calls mapFromDomain, while the tracker and management mappers call
 * mapFromClient.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.coremodels.model.Money

class MoneyMapper {

    fun mapFromClient(clientModel: Money): Money {
        return Money(
            value = clientModel.value,
            currency = clientModel.currency
        )
    }

    fun mapFromDomain(domainModel: Money): Money {
        return Money(
            value = domainModel.value,
            currency = domainModel.currency
        )
    }
}
