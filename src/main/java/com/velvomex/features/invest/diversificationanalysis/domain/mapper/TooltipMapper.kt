/*
 * Copies a client tooltip's title and body into a domain asset class tooltip without changing
 * either.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.Tooltip
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassTooltip

internal class TooltipMapper {
    fun toTooltip(clientModel: Tooltip) = AssetClassTooltip(
        title = clientModel.title,
        body = clientModel.body
    )
}
