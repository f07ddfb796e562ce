/*
 * Wraps the domain request for automatic transfers into the client request body. Its transfer list
 * is converted by AuthorizedTransfersMapper, which relies on TransferAuthorizationMapper and
 * AccountTypeMapper.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorizationRequest
import com.velvomex.features.banklink.repo.model.AutomaticTransfersRequestModel

class AutomaticTransfersAuthorizationRequestMapper(
    private val authorizedTransfersMapper: AuthorizedTransfersMapper,
) {

    fun mapToClient(domainModel: AutomaticTransfersRequestModel): AutomaticTransfersAuthorizationRequest {
        return AutomaticTransfersAuthorizationRequest(
            authorization = authorizedTransfersMapper.mapToClient(domainModel.authorizedTransfers)
        )
    }

}
