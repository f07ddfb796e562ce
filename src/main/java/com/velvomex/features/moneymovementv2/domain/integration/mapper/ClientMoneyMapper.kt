/*
 * Converts the domain money model into the transfer router client model by copying value and
 * currency as they are, with no conversion.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.Money as ClientMoney
import com.velvomex.internal.models.Money2 as DomainMoney

class ClientMoneyMapper {
    fun toClientModel(domainModel: DomainMoney): ClientMoney =
        ClientMoney(
            value = domainModel.value,
            currency = domainModel.currency,
        )
}
