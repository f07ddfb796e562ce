/*
 * Copies the text and value of a client AccountHistoryField into AccountHistoryField2 unchanged.
 * AccountHistoryDetailMapper calls it once per entry of a detail's fields list.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryField
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryField2

class AccountHistoryFieldMapper() {
    fun toAccountHistoryField(clientModel: AccountHistoryField): AccountHistoryField2 =
        AccountHistoryField2(
            text = clientModel.text,
            value = clientModel.value,
        )
}
