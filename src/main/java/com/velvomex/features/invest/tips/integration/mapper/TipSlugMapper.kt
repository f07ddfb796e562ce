/*
 * Builds the client TipSlug for a domain TipKey by passing its slug string through.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.tip.TipSlug
import com.velvomex.features.invest.tips.domain.model.TipKey

class TipSlugMapper {

    fun toClient(domainModel: TipKey) = TipSlug(
        domainModel.slug
    )

}
