package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.AssetClassSecurity
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2

/**
 * Mapper for converting between client models of asset class securities and their domain equivalents.
 * @property cardUuidMapper A [CardUuidMapper] for handling the mapping of card UUIDs associated with asset class securities.
 */
internal class AssetClassSecurityMapper(
    private val cardUuidMapper: CardUuidMapper
) {
    /**
     * Maps a client model of an asset class security to its corresponding domain model.
     * @param clientModel The client model of the asset class security to map.
     * @return The mapped domain model of the asset class security.
     */
    fun mapToAssetClassModel(clientModel: AssetClassSecurity) = AssetClassSecurity2(
        id = cardUuidMapper.mapToCardUuidModel(clientModel.id),
        name = clientModel.name,
        underlyingSecurity = clientModel.underlyingSecurity,
        description = clientModel.description
    )
}
