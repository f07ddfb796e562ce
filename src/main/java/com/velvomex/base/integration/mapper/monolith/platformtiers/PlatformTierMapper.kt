/*
 * Assembles a domain platform tier from a client tier by passing each structured part to its own
 * mapper: type, subtitle, price, product types, sections, banner tooltip, confirmation and plan
 * id. Title, detail and the highlighted flag are copied unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.base.integration.mapper.monolith.ToolTipMapper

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
    /**
     * Banner tooltip, confirmation and plan id are optional: a null client value yields null and
     * skips its mapper. Product types and sections keep their list order, and an empty list maps
     * to an empty list.
     */
    fun toDomain(
        clientModel: com.velvomex.client.monolith.platformtiers.model.PlatformTier
    ) = PlatformTier(
        type = platformTierTypeMapper.toDomain(clientModel.type),
        title = clientModel.title,
        subtitle = subtitleMapper.mapSubtitle(clientModel.subtitle),
        detail = clientModel.detail,
        highlighted = clientModel.highlighted,
        price = priceMapper.mapPrice(clientModel.price),
        productTypes = clientModel.productTypes.map { productTypesMapper.mapProductTypes(it) },
        bannerToolTip = clientModel.bannerToolTip?.let { toolTipMapper.toDomain(it) },
        sections = clientModel.sections.map { sectionMapper.mapSection(it) },
        confirmation = clientModel.confirmation?.let { confirmationMapper.toDomain(it) },
        planId = clientModel.planId?.let { planIdMapper.toDomain(it) }
    )
}
