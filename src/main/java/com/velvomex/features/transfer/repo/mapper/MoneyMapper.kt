/*
 * Turns the client money model into the core money type, passing value then currency by position
 * in that order.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.Money as ClientMoney
import com.velvomex.coremodels.model.Money

class MoneyMapper {
    fun toDomain(clientModel: ClientMoney) = Money(
        clientModel.value,
        clientModel.currency
    )
}
