/*
 * Builds a domain auto transaction from a client automatic transfer. Status and destination type
 * go through their own mappers, and the text fields are copied.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfer
import com.velvomex.features.banklink.repo.model.AutoTransaction

class AutomaticTransferMapper(
    private val statusMapper: StrategyStatusMapper,
    private val accountTypeMapper: AccountTypeMapper,
) {

    /**
     * Some fields are renamed here: nextExecutionDate becomes nextExecutionDateHeader, imageUrl
     * becomes symbolUrl and destinationType becomes accountType.
     */
    fun mapToDomain(clientModel: AutomaticTransfer): AutoTransaction {
        return AutoTransaction(
            status = statusMapper.mapToDomain(clientModel.status),
            title = clientModel.title,
            description = clientModel.description,
            nextExecutionDateHeader = clientModel.nextExecutionDate,
            accountType = accountTypeMapper.mapToDomain(clientModel.destinationType),
            destinationAccountId = clientModel.destinationAccountId,
            symbolUrl = clientModel.imageUrl,
        )
    }

}
