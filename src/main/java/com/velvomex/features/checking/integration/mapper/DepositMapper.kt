/*
 * Assembles a domain Deposit from a client Deposit by passing the id to DepositIdMapper and the
 * status to DepositStatusMapper. Both mappers are supplied through the constructor.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.client.checking.model.Deposit as ClientDeposit

class DepositMapper(
    private val depositIdMapper: DepositIdMapper,
    private val depositStatusMapper: DepositStatusMapper
) {
    fun toDomain(clientModel: ClientDeposit): Deposit = Deposit(
        id = depositIdMapper.toDomain(clientModel.id),
        status = depositStatusMapper.mapDepositStatus(clientModel.status)
    )
}
