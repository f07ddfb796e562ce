/*
 * Maps one monolith account-history section to the API section, keeping its title and converting
 * each item in order with the item mapper.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistory
import com.velvomex.client.monolith.accounthistory.model.AccountHistory as MonolithAccountHistory

class AccountHistoryMapper(
    private val accountHistoryItemMapper: AccountHistoryItemMapper
) {

    fun map(
        clientModel: MonolithAccountHistory
    ): AccountHistory = with(clientModel) {
        AccountHistory(
            sectionTitle = sectionTitle,
            items = items.map(accountHistoryItemMapper::map)
        )
    }
}
