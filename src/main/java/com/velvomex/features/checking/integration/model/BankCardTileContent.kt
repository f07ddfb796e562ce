/*
 * Closed set of bank-card tile variants; each variant passes its ContentId up to Tile, so a when
 * over BankCardTileContent can cover every case.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.AccountBalance

/**
 * Overrides Tile's id, so every variant exposes its ContentId through the same property.
 */
sealed class BankCardTileContent(override val id: ContentId) : Tile(id) {
    /**
     * The four nullable fields may be absent, while the balance and the three flags are always
     * required.
     */
    data class BankCard(
        val contentId: ContentId,
        val balance: AccountBalance,
        val cardTracker: CardTracker?,
        val isFounder : Boolean,
        val isCardLocked: Boolean,
        val isVirtualCardPinSet: Boolean,
        val paymentInstrumentActionCard: PaymentInstrumentActionCard?,
        val virtualCard: VirtualCardData?,
        val defaultStockBack:DefaultStockBack?,
        ) : BankCardTileContent(contentId)

    data class Failure(
        val contentId: ContentId,
    ) : BankCardTileContent(contentId)


    /**
     * A single shared instance that carries no data, unlike the other two variants.
     */
    object Unknown : BankCardTileContent(ContentId(""))
}
