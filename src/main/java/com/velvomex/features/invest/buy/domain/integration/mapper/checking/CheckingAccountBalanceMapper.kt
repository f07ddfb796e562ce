package com.velvomex.features.invest.buy.domain.integration.mapper.checking

import com.velvomex.client.checking.model.AccountBalance
import com.velvomex.features.invest.buy.domain.model.CheckingAccountBalance

/**
 * Mapper for transforming account balance information from the client model to the domain model.
 *
 * This class is responsible for mapping [AccountBalance] instances to [CheckingAccountBalance] instances.
 * It uses [CheckingAccountInfoMapper] to map individual account balances.
 *
 * @property moneyMapper The mapper used to map money amounts.
 */
internal class CheckingAccountBalanceMapper(
    private val moneyMapper: CheckingAccountInfoMapper,
) {
    /**
     * Maps a client [AccountBalance] instance to a domain [CheckingAccountBalance] instance.
     *
     * @param clientModel The client-side [AccountBalance] instance to be mapped.
     * @return The mapped domain-side [CheckingAccountBalance] instance.
     */
    internal fun mapAccountBalance(clientModel: AccountBalance): CheckingAccountBalance {
        // Arguments are positional, with available first and pending second. Both are
        // InternalMoney2 from the same mapper, so the compiler would not catch a swap if the
        // constructor's parameter order changed.
        return CheckingAccountBalance(
            moneyMapper.mapAccountInfo(clientModel.available),
            moneyMapper.mapAccountInfo(clientModel.pending),
        )
    }
}
