/*
 * Builds the domain Account2 from a client Account. The only field carried over is the type, which
 * is converted by AccountTypeMapper.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.Account
import com.velvomex.features.invest.portfolio.domain.models.Account2

class AccountMapper(
    private val accountTypeMapper: AccountTypeMapper,
) {
    fun toAccount(clientModel: Account): Account2 =
        Account2(
            type = accountTypeMapper.toAccountType(clientModel.type),
        )
}
