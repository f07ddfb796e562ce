/*
 * Copies a monolith client detail field, a field name and its value, into the API detail field
 * model.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryDetailField
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetailField as MonolithAccountHistoryDetailField

class AccountHistoryDetailFieldMapper {

    fun map(
        clientModel: MonolithAccountHistoryDetailField
    ): AccountHistoryDetailField = with(clientModel) {
        // The arguments are passed by position, so field must stay before value.
        AccountHistoryDetailField(
            field,
            value
        )
    }
}
