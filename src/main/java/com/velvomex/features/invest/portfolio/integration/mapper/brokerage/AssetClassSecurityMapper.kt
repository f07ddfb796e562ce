/*
 * Converts a client AssetClassSecurity into AssetClassSecurity2. Only the id is converted, through
 * the shared CardUuidMapper into a CardUuid2, while name, underlyingSecurity and description are
 * copied as they are.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AssetClassSecurity
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2

class AssetClassSecurityMapper(
    private val cardUuidMapper: CardUuidMapper,
) {
    fun toAssetClassSecurity(clientModel: AssetClassSecurity): AssetClassSecurity2 =
        AssetClassSecurity2(
            id = cardUuidMapper.toCardUuid(clientModel.id),
            name = clientModel.name,
            underlyingSecurity = clientModel.underlyingSecurity,
            description = clientModel.description,
        )
}
