/*
 * Maps one client account-history section to the domain. The section title is kept and each item
 * is converted in order through the item mapper; an empty item list gives an empty list.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistory
import com.velvomex.features.autostash.repo.domain.model.AccountHistory2

class AccountHistoryMapper(
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
) {
    fun toDomain(clientModel: AccountHistory) =
        AccountHistory2(
            sectionTitle = clientModel.sectionTitle,
            items = clientModel.items.map { accountHistoryItemMapper.toDomain(it) },
        )
}
