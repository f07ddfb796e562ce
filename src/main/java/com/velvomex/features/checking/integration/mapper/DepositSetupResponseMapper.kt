/*
 * Unwraps the client deposit-setup response, maps its depositSetup through DepositSetupMapper and
 * wraps the result in the domain DepositSetupResponse, so the money fields end up passing through
 * MoneyMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.DepositSetupResponse
import com.velvomex.client.checking.model.DepositSetupResponse as ClientDepositSetupResponse

class DepositSetupResponseMapper(
    private val depositSetupMapper: DepositSetupMapper
) {
    fun toDomain(clientModel: ClientDepositSetupResponse): DepositSetupResponse = DepositSetupResponse(
        depositSetup = depositSetupMapper.toDomain(clientModel.depositSetup)
    )
}
