/*
 * Turns a transfer's detail record into display items: one StrategyTransferDetailItem per field,
 * with the field's title as the item's title and its value as the message.
 */
package com.velvomex.features.autostash.transfer.ui.factory

import com.velvomex.features.autostash.managestrategy.ui.viewmodel.StrategyTransferDetailItem
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryDetail2
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryDetailField2

internal class TransferDetailsMapper() {

    private fun toViewModel(field: AccountHistoryDetailField2): StrategyTransferDetailItem {
        return StrategyTransferDetailItem(
            title = field.title,
            message = field.value
        )
    }

    fun toViewModels(transferDetails: AccountHistoryDetail2): List<StrategyTransferDetailItem> {
        // Keeps the order and count of the fields. A record with no fields gives an empty list.
        return transferDetails.fields.map { this.toViewModel(it) }
    }

}
