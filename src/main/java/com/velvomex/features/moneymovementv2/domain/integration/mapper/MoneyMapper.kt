/*
 * Converts money amounts between the orders and transfer-router client models and the internal
 * Money2 type.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.internal.models.Money2 as Money
import com.velvomex.client.orders.model.Money as ClientMoney
import com.velvomex.client.transferrouter.model.Money as ClientTransferMoney

class MoneyMapper {
    /**
     * The orders amount is converted with toFloat before it is wrapped.
     */
    fun toDomain(clientModel: ClientMoney): Money {
        return Money(clientModel.value.toFloat(), clientModel.currency)
    }

    /**
     * The transfer-router amount goes into Money unconverted.
     */
    fun toDomainTransferMoney(clientModel: ClientTransferMoney): Money {
        return Money(clientModel.value, clientModel.currency)
    }

    /**
     * The currency is passed first here, and the amount is passed as its toString text.
     */
    fun toClient(domainModel: Money): ClientMoney {
        return ClientMoney(domainModel.currency, domainModel.value.toString())
    }
}
