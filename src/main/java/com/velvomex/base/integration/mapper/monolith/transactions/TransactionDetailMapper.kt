/*
 * Copies the monolith transaction detail into the API model without converting any value; every
 * field passes through unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.transactions.TransactionDetail

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionDetail] to [com.velvomex.api.alnozo.model.transactions.TransactionDetail]. */
class TransactionDetailMapper {
    fun mapTransactionDetail(clientModel: com.velvomex.client.monolith.shared.model.TransactionDetail): TransactionDetail {
        // Arguments are positional, and the current cash balance comes before the cash balance.
        // Reordering either side would swap values without a compile error wherever the types
        // agree.
        return TransactionDetail(
            clientModel.availableToWithdrawStr,
            clientModel.buyingPowerStr,
            clientModel.currentCashBalanceStr,
            clientModel.cashBalanceStr,
            clientModel.currentHoldingStr,
            clientModel.holdingAfterTransactionStr,
            clientModel.percentOfPortfolioStr,
            clientModel.fundSaleDate,
            clientModel.availableToUse
        )
    }
}
