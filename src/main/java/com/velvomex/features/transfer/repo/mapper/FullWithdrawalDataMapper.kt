/*
 * Converts the client full-withdrawal model into the API model. The header, body, both CTA titles
 * and the disclosure are copied unchanged; only the amount goes through MoneyMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FullWithdrawalData

class FullWithdrawalDataMapper(
    private val moneyMapper: MoneyMapper
) {

    fun mapFullWithdrawalData(clientModel: com.velvomex.client.transferrouter.model.FullWithdrawalData): FullWithdrawalData =
        FullWithdrawalData(
            header = clientModel.header,
            body = clientModel.body,
            acceptCtaTitle = clientModel.acceptCtaTitle,
            declineCtaTitle = clientModel.declineCtaTitle,
            disclosure = clientModel.disclosure,
            amount = moneyMapper.toDomain(clientModel.amount)
        )
}
