/*
 * Copies the text, path and method of a client cancel action one-to-one into the domain
 * AccountHistoryDetailCancel2. The mapper holds no state.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetailCancel
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryDetailCancel2

class AccountHistoryDetailCancelMapper() {
    fun toDomain(clientModel: AccountHistoryDetailCancel) =
        AccountHistoryDetailCancel2(
            text = clientModel.text,
            path = clientModel.path,
            method = clientModel.method,
        )
}
