/*
 * Converts transaction ids between the router module's TransactionId and TransactionId2, copying
 * the UUID unchanged in both directions.
 */
package com.velvomex.features.checking.transactions.shared.router.mapper

import com.velvomex.features.checking.transactions.shared.model.TransactionId2
import com.velvomex.router.domain.model.TransactionId

class TransactionIdRouterMapper {

    fun toDomain(model: TransactionId): TransactionId2 =
        TransactionId2(model.uuid)

    fun toRouterModel(domainModel: TransactionId2): TransactionId =
        TransactionId(domainModel.uuid)
}
