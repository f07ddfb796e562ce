package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AccountBalance as ClientAccountBalanceModel
import com.velvomex.features.checking.integration.model.home.AccountBalance as InternalAccountBalance

/**
 * Mapper from client `com.velvomex.client.checking.model.AccountBalance` to the internal domain
 * `AccountBalance`.
 *
 * @property moneyMapper mapper from client money to domain money
 */
public class AccountBalanceMapper(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * Both available and pending go through the same moneyMapper, so they always share one
     * conversion rule and neither can be left unmapped.
     */
    public fun mapAccountBalance(clientModel: ClientAccountBalanceModel): InternalAccountBalance =
        InternalAccountBalance(
            available = moneyMapper.toMoney(clientModel.available),
            pending = moneyMapper.toMoney(clientModel.pending),
        )
}
