/*
 * Converts transaction ids between the client model's TransactionId and TransactionId2 by carrying
 * the same UUID across in each direction.
 */
package com.velvomex.features.checking.transactions.shared.mapper

import com.velvomex.client.checking.model.TransactionId
import com.velvomex.features.checking.transactions.shared.model.TransactionId2

class TransactionIdMapper {

    fun toDomain(clientModel: TransactionId): TransactionId2 =
        TransactionId2(clientModel.value)

    fun toClientModel(domainModel: TransactionId2): TransactionId =
        TransactionId(domainModel.uuid)
}
