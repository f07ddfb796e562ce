/*
 * Maps the client automatic-transfers authorization into the domain BankLinkAuthorization and
 * heads a chain of mappers. The screen goes through AuthorizationScreenMapper, and each transfer
 * goes through AutomaticTransferMapper, which in turn uses the status and account type mappers.
 */
package com.velvomex.features.banklink.repo.mapper

import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorization
import com.velvomex.features.banklink.repo.model.BankLinkAuthorization

class AutomaticTransfersAuthorizationMapper(
    private val authorizationScreenMapper: AuthorizationScreenMapper,
    private val automaticTransferMapper: AutomaticTransferMapper,
) {

    fun mapToDomain(clientModel: AutomaticTransfersAuthorization): BankLinkAuthorization {
        return BankLinkAuthorization(
            shouldShowAuthorizationScreen = clientModel.showAuthorizationScreen,
            screen = authorizationScreenMapper.mapToDomain(clientModel.screen),
            transfers = clientModel.transfers.map { automaticTransferMapper.mapToDomain(it) },
        )
    }

}
