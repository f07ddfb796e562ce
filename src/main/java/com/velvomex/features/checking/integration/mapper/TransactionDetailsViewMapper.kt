/*
 * Assembles the domain transaction details view from the client one. The amount goes through
 * MoneyMapper, and the status, tiles, categories and dispute info go through their own mappers.
 * The text descriptions are copied as they are.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionDetailsView
import com.velvomex.client.checking.model.TransactionDetailsView as ClientTransactionDetailsView

class TransactionDetailsViewMapper(
    private val moneyMapper: MoneyMapper,
    private val transactionDetailsStatusMapper: TransactionDetailsStatusMapper,
    private val transactionDetailsTileMapper: TransactionDetailsTileMapper,
    private val transactionCategoryMapper: TransactionCategoryMapper,
    private val disputeInfoMapper: DisputeInfoMapper
) {
    fun toDomain(clientModel: ClientTransactionDetailsView): TransactionDetailsView {
        // Tiles are mapped in list order. One tile of an unrecognised type throws here, so the
        // whole view fails to map instead of that tile being dropped.
        val tiles = clientModel.tiles.map { transactionDetailsTileMapper.toDomain(it) }
        val allowedCategories = clientModel.allowedCategories.map {
            transactionCategoryMapper.toDomain(it)
        }

        return TransactionDetailsView(
            amount = moneyMapper.toMoney(clientModel.amount),
            description = clientModel.description,
            locationDescription = clientModel.locationDescription,
            typeDescription = clientModel.typeDescription,
            status = transactionDetailsStatusMapper.toDomain(clientModel.status),
            tiles = tiles,
            category = clientModel.category?.let {
                // The current category is optional and stays null when absent. The
                // allowedCategories list is mapped element by element, and an empty list stays
                // empty.
                transactionCategoryMapper.toDomain(
                    it
                )
            },
            allowedCategories = allowedCategories,
            disputeInfo = disputeInfoMapper.toDomain(clientModel.disputeInfo)
        )
    }
}
