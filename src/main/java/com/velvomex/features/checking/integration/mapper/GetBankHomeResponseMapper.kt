package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.GetBankHomeResponse

class GetBankHomeResponseMapper(
    private val bankHomeMapper: BankHomeMapper,
) {
    /**
     * Unwraps the client response; the domain result holds only the mapped bank home.
     */
    fun fromClient(
        clientModel: com.velvomex.client.checking.model.GetBankHomeResponse,
    ): GetBankHomeResponse = GetBankHomeResponse(
        home = bankHomeMapper.toDomain(clientModel.bankHome),
    )
}
