/*
 * Copies a monolith client cancel-button model into the API model of the same name, field for
 * field.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryDetailCancel
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetailCancel as MonolithAccountHistoryDetailCancel

class AccountHistoryDetailCancelMapper {

    fun map(
        clientModel: MonolithAccountHistoryDetailCancel
    ): AccountHistoryDetailCancel = with(clientModel) {
        // The arguments are positional, so their order must match the API constructor.
        AccountHistoryDetailCancel(text, path, method)
    }
}
