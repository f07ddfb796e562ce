/*
 * Builds the domain FullWithdrawalData2 from the transfer-router data. The text fields are copied
 * unchanged, and only the amount goes through the transfer-router money conversion.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.FullWithdrawalData
import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2

internal class FullWithdrawalMapper(
    private val moneyMapper: MoneyMapper,
) {

    /**
     * The header, body, both CTA titles and the disclosure are passed along as received.
     */
    fun toDomain(clientModel: FullWithdrawalData) =
        FullWithdrawalData2(
            header = clientModel.header,
            body = clientModel.body,
            acceptCtaTitle = clientModel.acceptCtaTitle,
            declineCtaTitle = clientModel.declineCtaTitle,
            disclosure = clientModel.disclosure,
            amount = moneyMapper.toDomainTransferMoney(clientModel.amount),
        )
}
