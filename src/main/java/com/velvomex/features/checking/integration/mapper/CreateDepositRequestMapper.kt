/*
 * Wraps a converted deposit into the client's deposit request. The chain runs from this class to
 * CreateDepositMapper, then to MoneyMapper for the amount.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.request.CreateDepositRequest
import javax.inject.Inject
import com.velvomex.client.checking.model.CreateDepositRequest as ClientCreateDepositRequest

class CreateDepositRequestMapper @Inject constructor(
    private val createDepositMapper: CreateDepositMapper,
) {
    fun toCreateDepositRequest(domainModel: CreateDepositRequest): ClientCreateDepositRequest =
        ClientCreateDepositRequest(
            deposit = createDepositMapper.toCreateDeposit(domainModel.deposit),
        )
}
