package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryField as ClientAccountHistoryField
import com.velvomex.client.brokerage.model.AccountHistoryField

class AccountHistoryFieldMapper {

    /**
     * Returns a fresh instance with the same text and value as the argument.
     */
    fun map(clientModel: ClientAccountHistoryField): AccountHistoryField = AccountHistoryField(
        text = clientModel.text,
        value = clientModel.value
    )

}
