/*
 * Converts the legacy money type into the client money model by copying value and currency
 * unchanged, domain to client only.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.Money as ClientMoney
import com.velvomex.utils.MoneyLegacy

class LegacyMoneyMapper {
    fun toClient(domainModel: MoneyLegacy) = ClientMoney(
        value = domainModel.value,
        currency = domainModel.currency
    )
}
