package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DirectDepositStatus as ClientDirectDepositStatusModel
import com.velvomex.features.checking.integration.model.DirectDepositStatus as InternalDirectDepositStatus

/**
 * Mapper from client `DirectDepositStatus` to the Checking domain `DirectDepositStatus`.
 *
 * @property directDepositTransactionMapper maps the nested client `DirectDepositTransaction` to the
 *     domain `DirectDepositTransaction`
 */
public class DirectDepositStatusMapper(
    private val directDepositTransactionMapper: DirectDepositTransactionMapper,
) {
    /**
     * active is copied unchanged. A null latestTransaction stays null and the transaction mapper
     * is skipped, so that mapper only ever receives a non-null transaction.
     */
    public fun mapDirectDepositStatus(clientModel: ClientDirectDepositStatusModel): InternalDirectDepositStatus =
        InternalDirectDepositStatus(
            active = clientModel.active,
            latestTransaction =
                clientModel.latestTransaction?.let(directDepositTransactionMapper::toDomain),
        )
}
