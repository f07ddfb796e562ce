package com.velvomex.base.integration.mapper.onboardingbff

import com.velvomex.internal.models.Money
import com.velvomex.client.onboardingbff.model.Money as ClientMoney

/**
 * Converts the domain money model to the client model defined by the generated client.
 */
public class MoneyMapper {
    /**
     * Maps the domain [Money] object to its client equivalent.
     */
    public fun toClient(domainModel: Money): ClientMoney = ClientMoney(
        value = domainModel.value,
        currency = domainModel.currency,
    )
}
