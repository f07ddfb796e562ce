/*
 * Converts the client BankHome into the domain BankHome. The next step goes through
 * HomeNextStepMapper and each tile goes through TileMapper, with tile order kept.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.client.checking.model.BankHome as ClientBankHome

class BankHomeMapper(
    private val homeNextStepMapper: HomeNextStepMapper,
    private val tileMapper: TileMapper,
) {
    fun toDomain(
        clientModel: ClientBankHome,
    ): BankHome {
        return BankHome(
            nextStep = homeNextStepMapper.toHomeNextStep(
                clientModel.nextStep,
            ),
            tiles = clientModel.tiles.map {
                tileMapper.mapTile(it)
            },
        )
    }
}
