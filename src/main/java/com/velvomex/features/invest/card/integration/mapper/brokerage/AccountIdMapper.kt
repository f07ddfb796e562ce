/*
 * Wraps the client account's id in the domain AccountId, copying its value unchanged.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.account.AccountId as ClientAccountId
import com.velvomex.features.invest.card.domain.model.AccountId2 as AccountId

class AccountIdMapper {
    fun map(clientModel: ClientAccountId): AccountId = AccountId(
        value = clientModel.id
    )
}
