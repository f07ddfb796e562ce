/*
 * Assembles the feature's BankCard tile content from its client counterpart by sending each nested
 * field to a dedicated mapper. The content id and balance are always mapped, the founder, lock and
 * virtual-card PIN flags are copied as they are, and each optional section is converted only when
 * the client supplies it.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.BankCardTileContent

class BankCardTileContentMapper(
    private val contentIdMapper: ContentIdMapper,
    private val accountBalanceMapper: AccountBalanceMapper,
    private val cardTrackerMapper: CardTrackerMapper,
    private val paymentInstrumentActionCardMapper: PaymentInstrumentActionCardMapper,
    private val virtualCardDataMapper: VirtualCardDataMapper,
    private val defaultStockBackMapper: DefaultStockBackMapper,
) {
    /**
     * Nullable client sections go through ?.let, so an absent card tracker, action card, virtual
     * card or default stock-back stays null and its mapper is never called with it.
     */
    fun fromClient(clientModel: com.velvomex.client.checking.model.BankCardTileContent.BankCard): BankCardTileContent.BankCard = BankCardTileContent.BankCard(
        contentId = contentIdMapper.toContentId(clientModel.contentId),
        balance = accountBalanceMapper.mapAccountBalance(clientModel.balance),
        cardTracker = clientModel.cardTracker?.let { cardTrackerMapper.toDomain(it) },
        isFounder = clientModel.isFounder,
        isCardLocked = clientModel.isCardLocked,
        isVirtualCardPinSet = clientModel.isVirtualCardPinSet,
        paymentInstrumentActionCard = clientModel.paymentInstrumentActionCard?.let {
            paymentInstrumentActionCardMapper.mapPaymentInstrumentActionCard(it)
        },
        virtualCard = clientModel.virtualCard?.let { virtualCardDataMapper.toDomain(it) },
        defaultStockBack = clientModel.defaultStockBack?.let { defaultStockBackMapper.mapDefaultStockBack(it) },
    )
}
