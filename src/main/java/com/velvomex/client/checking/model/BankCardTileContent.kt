/*
 * Models a bank card tile's content as a closed set of three cases, and each case passes its
 * content id to ContentReference. The cases are a placeholder, a failure that holds only its id,
 * and a loaded card with balance, flags and optional extras. Only Failure and BankCard are marked
 * for Moshi adapters.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class BankCardTileContent(
    private val tileContentId: ContentId
) : ContentReference(tileContentId) {

    // Tile without content; carries an empty id.
    object Placeholder : BankCardTileContent(ContentId(""))

    @JsonClass(generateAdapter = true)
    data class Failure(
        val contentId: ContentId
    ) : BankCardTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class BankCard(
        val contentId: ContentId,
        val balance: AccountBalance,
        val cardTracker: CardTracker?,
        val isFounder: Boolean,
        val isCardLocked: Boolean,
        val isVirtualCardPinSet: Boolean,
        val paymentInstrumentActionCard: PaymentInstrumentActionCard?,
        val virtualCard: VirtualCardData?,
        val defaultStockBack: DefaultStockBack?,
    ) : BankCardTileContent(contentId)
}
