/*
 * Copies value and currency field for field between the client Money and the internal Money2, in
 * either direction, with no conversion or checks.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper

import com.velvomex.client.financialplans.model.Money
import com.velvomex.internal.models.Money2

class MoneyMapper {
    fun toDomain(clientModel: Money): Money2 {
        return Money2(
            value = clientModel.value,
            currency = clientModel.currency,
        )
    }
    fun toClient(domainModel: Money2): Money {
        return Money(
            value = domainModel.value,
            currency = domainModel.currency,
        )
    }
}
