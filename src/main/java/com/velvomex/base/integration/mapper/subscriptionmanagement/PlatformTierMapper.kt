/*
 * Assembles a domain PlatformTier from its client form. Each nested part goes to a dedicated
 * mapper injected through the constructor, and plain fields such as title, detail and highlighted
 * are copied as they are.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.client.subscriptionmanagement.model.PlatformTier as ClientPlatformTier

class PlatformTierMapper(
    private val platformTierTypeMapper: PlatformTierTypeMapper,
    private val subtitleMapper: SubtitleMapper,
    private val priceMapper: PriceMapper,
    private val productTypesMapper: ProductTypesMapper,
    private val toolTipMapper: ToolTipMapper,
    private val sectionMapper: SectionMapper,
    private val confirmationMapper: ConfirmationMapper,
    private val planIdMapper: PlanIdMapper
) {

    fun toDomain(clientModel: ClientPlatformTier): PlatformTier {
        // Lists are mapped element by element in the client's order, so an empty productTypes or
        // sections list gives an empty one. bannerToolTip, confirmation and planId are optional:
        // each stays null when absent, and its mapper runs only when a value is present.
        return PlatformTier(
            productTypes = clientModel.productTypes.map(productTypesMapper::toDomain),
            sections = clientModel.sections.map(sectionMapper::toDomain),
            type = platformTierTypeMapper.toDomain(clientModel.type),
            title = clientModel.title,
            subtitle = subtitleMapper.toDomain(clientModel.subtitle),
            detail = clientModel.detail,
            highlighted = clientModel.highlighted,
            price = priceMapper.toDomain(clientModel.price),
            bannerToolTip = clientModel.bannerToolTip?.let(toolTipMapper::toDomain),
            confirmation = clientModel.confirmation?.let(confirmationMapper::toDomain),
            planId = clientModel.planId?.let(planIdMapper::toDomain)
        )
    }
}
