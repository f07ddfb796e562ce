/*
 * Copies the text and path of a client history detail call-to-action into the domain model that
 * serves as the detail's cancel button, with no changes.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryDetailCta as ClientAccountHistoryDetailCta
import com.velvomex.features.invest.card.domain.model.AccountHistoryDetailCancel2 as AccountHistoryDetailCancel

class AccountHistoryDetailCtaMapper {

    fun map(clientModel: ClientAccountHistoryDetailCta): AccountHistoryDetailCancel = AccountHistoryDetailCancel(
        text = clientModel.text,
        path = clientModel.path
    )

}
