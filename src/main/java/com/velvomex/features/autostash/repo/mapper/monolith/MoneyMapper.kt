/*
 * Copies value and currency from the client Money2 into the same-named internal Money2.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.shared.model.Money2

class MoneyMapper {
    fun toDomain(clientModel: Money2) =
        com.velvomex.internal.models.Money2(
            value = clientModel.value,
            currency = clientModel.currency,
        )
}
