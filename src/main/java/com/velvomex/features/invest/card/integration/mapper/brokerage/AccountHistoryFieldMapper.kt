/*
 * Copies a client account history field's text and value one to one into the domain field type;
 * AccountHistoryDetailMapper calls this for each field of a history detail.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryField as ClientAccountHistoryField
import com.velvomex.features.invest.card.domain.model.AccountHistoryField2 as AccountHistoryField

class AccountHistoryFieldMapper {

    fun map(clientModel: ClientAccountHistoryField): AccountHistoryField = AccountHistoryField(
        text = clientModel.text,
        value = clientModel.value
    )

}
