/*
 * Copies a client featured security's name, and its imageUrl65x65 field as imageUrl, into a
 * TipFeaturedSecurityModel.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.tip.TipFeaturedSecurity
import com.velvomex.features.invest.tips.domain.model.TipFeaturedSecurityModel

class TipFeaturedSecurityMapper {

    fun toDomain(clientModel: TipFeaturedSecurity) = TipFeaturedSecurityModel(
        name = clientModel.name,
        imageUrl = clientModel.imageUrl65x65
    )
}
