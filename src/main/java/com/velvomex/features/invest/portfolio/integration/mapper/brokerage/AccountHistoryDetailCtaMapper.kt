/*
 * Copies path and text from the client AccountHistoryDetailCta into the domain
 * AccountHistoryDetailCta2 field for field. AccountHistoryDetailMapper uses it for a detail's
 * optional cta.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryDetailCta
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryDetailCta2

class AccountHistoryDetailCtaMapper {
    fun toAccountHistoryDetailCta(clientModel: AccountHistoryDetailCta): AccountHistoryDetailCta2 =
        AccountHistoryDetailCta2(
            path = clientModel.path,
            text = clientModel.text,
        )
}
