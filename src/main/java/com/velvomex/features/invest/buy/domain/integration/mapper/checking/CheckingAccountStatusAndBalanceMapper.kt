package com.velvomex.features.invest.buy.domain.integration.mapper.checking

import com.velvomex.client.checking.model.AccountStatusAndBalance
import com.velvomex.features.invest.buy.domain.model.CheckingAccountStatusAndBalance

/**
 * Mapper for transforming account status and balance information from the client model to the domain model.
 *
 * This class is responsible for mapping [AccountStatusAndBalance] instances to [CheckingAccountStatusAndBalance] instances.
 * It uses [CheckingAccountStatusMapper] to map individual account statuses and [CheckingAccountBalanceMapper] to map account balances.
 *
 * @property accountStatusMapper The mapper used to map account statuses.
 * @property accountBalanceMapper The mapper used to map account balances.
 */
internal class CheckingAccountStatusAndBalanceMapper(
    private val accountStatusMapper: CheckingAccountStatusMapper,
    private val accountBalanceMapper: CheckingAccountBalanceMapper,
) {
    /**
     * Maps a client [AccountStatusAndBalance] instance to a domain [CheckingAccountStatusAndBalance] instance.
     *
     * @param clientModel The client-side [AccountStatusAndBalance] instance to be mapped.
     * @return The mapped domain-side [CheckingAccountStatusAndBalance] instance.
     */
    internal fun mapAccountStatusAndBalance(clientModel: AccountStatusAndBalance): CheckingAccountStatusAndBalance {
        // Status and balance are mapped independently. The balance is mapped even when the status
        // collapses to UNKNOWN, so a closed or locked account still yields a balance. Callers must
        // check the status before trusting that balance.
        return CheckingAccountStatusAndBalance(
            accountStatusMapper.mapAccountStatus(clientModel.status),
            accountBalanceMapper.mapAccountBalance(clientModel.balance),
        )
    }
}
