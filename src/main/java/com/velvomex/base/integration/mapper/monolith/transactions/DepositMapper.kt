package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.Deposit
import com.velvomex.api.alnozo.model.Deposit as DomainDeposit

/**
 * Amount and contribution year pass through unchanged; no rounding or year validation is done
 * here.
 */
@Suppress("unused")
class DepositMapper {

    /**
     * Maps the [DomainDeposit] object to a [Deposit] object.
     *
     * @param domainModel The [DomainDeposit] object to be mapped.
     *
     * @return The mapped [Deposit] object.
     */
    fun mapDeposit(
        domainModel: DomainDeposit
    ): Deposit = Deposit(
        amount = domainModel.amount,
        contributionYear = domainModel.contributionYear
    )
}
