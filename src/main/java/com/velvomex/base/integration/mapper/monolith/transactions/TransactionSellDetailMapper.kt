/*
 * Copies the settlement date, sale date and settlement business days of the monolith sell detail
 * into the API sell detail with no conversion.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionSellDetail] to [com.velvomex.api.alnozo.model.transactions.TransactionSellDetail]. */
class TransactionSellDetailMapper {
    fun mapTransactionSellDetail(clientModel: com.velvomex.client.monolith.shared.model.TransactionSellDetail): TransactionSellDetail {
        // with makes the client model the receiver, so the bare names below read its properties.
        // They are passed in the constructor's positional order.
        return with (clientModel) {
            TransactionSellDetail(
                fundsSettlementDate,
                fundSaleDate,
                fundsSettlementBusinessDays
            )
        }
    }
}
