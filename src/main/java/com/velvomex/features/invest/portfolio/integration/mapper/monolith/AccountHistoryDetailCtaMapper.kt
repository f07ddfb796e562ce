/*
 * Converts a domain call-to-action into the API cancel model by copying its text and path.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryDetailCancel
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryDetailCta2

internal class AccountHistoryDetailCtaMapper {

    /**
     * Arguments are positional, so text must stay first and path second.
     */
    fun toAccountHistoryDetailCancel(
        domainModel: AccountHistoryDetailCta2,
    ): AccountHistoryDetailCancel = AccountHistoryDetailCancel(
        domainModel.text,
        domainModel.path,
    )
}
