/*
 * Builds the domain card response from client card details by handing each part to its own
 * injected mapper and assembling the results. The card and the accounts are always mapped; every
 * other part is optional.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.CardDetails as ClientCardDetails
import com.velvomex.features.invest.card.domain.model.CardResponse

class CardDetailsMapper(
    private val accountMapper: CardAccountMapper,
    private val cardMapper: CardMapper,
    private val defaultStockBackMapper: DefaultStockBackMapper,
    private val tagMapper: TagMapper,
    private val warningMapper: WarningMapper,
    private val restrictedReasonMapper: RestrictedReasonMapper,
) {
    /**
     * An optional part that is null stays null instead of becoming an empty list, and an empty
     * list maps to an empty list; each account, tag and restricted reason is mapped one to one, in
     * order.
     */
    fun toDomainCardDetails(clientModel: ClientCardDetails): CardResponse {
        return CardResponse(
            card = cardMapper.toDomainCard(clientModel.card),
            accounts = clientModel.accounts.map { accountMapper.map(it) },
            defaultStockBack = clientModel.defaultStockBack?.let { defaultStockBackMapper.toDomainStockBack(it) },
            tags = clientModel.tags?.map { tagMapper.map(it) },
            warning = clientModel.warning?.let { warningMapper.map(it) },
            restrictedReasons = clientModel.restrictedReasons?.map { restrictedReasonMapper.toDomainRestrictedReason(it) }
        )
    }
}
