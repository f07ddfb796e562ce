/*
 * Converts the domain account id into the client's AccountId, passing its uuid across unchanged.
 */
package com.velvomex.features.invest.tax.domain.integration.mapper

import com.velvomex.client.investingaccounts.model.AccountId
import com.velvomex.internal.models.StashAccountId

class AccountIdMapper {
    fun toAccountId(domainModel: StashAccountId): AccountId = AccountId(domainModel.uuid)
}
