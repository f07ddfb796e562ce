/*
 * Turns a client account-history detail field into the domain model. The client's field property
 * becomes title, and value passes through unchanged.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetailField
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryDetailField2

class AccountHistoryDetailFieldMapper {
    fun toDomain(clientModel: AccountHistoryDetailField) =
        AccountHistoryDetailField2(
            title = clientModel.field,
            value = clientModel.value,
        )
}
