/*
 * Feeds one subscription-management tier through eight injected mappers to build the alnozo
 * PlatformTier. Type, subtitle and price always go through their mappers, and title, detail and
 * highlighted are copied directly. The productTypes and sections lists are mapped element by
 * element in order. Banner tooltip, confirmation and plan id are optional and reach their mappers
 * only when present, so ManagePlatformTiersResponseMapper can call map once per tier with no other
 * setup.
 */
package com.velvomex.features.settings.integration.mapper

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.base.integration.mapper.subscriptionmanagement.ConfirmationMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.PlanIdMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.PlatformTierTypeMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.PriceMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.ProductTypesMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SectionMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubtitleMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.ToolTipMapper
import com.velvomex.client.subscriptionmanagement.model.PlatformTier as CommunicationPlatformTier

/**
 * Builds the alnozo PlatformTier from the subscription-management tier by handing each nested
 * field to its own mapper.
 */
class PlatformTierMapper (
    private val platformTierTypeMapper: PlatformTierTypeMapper,
    private val subtitleMapper: SubtitleMapper,
    private val priceMapper: PriceMapper,
    private val productTypesMapper: ProductTypesMapper,
    private val toolTipMapper: ToolTipMapper,
    private val sectionMapper: SectionMapper,
    private val confirmationMapper: ConfirmationMapper,
    private val planIdMapper: PlanIdMapper,
) {

    fun map(apiModel: CommunicationPlatformTier): PlatformTier = PlatformTier(
            type = platformTierTypeMapper.toDomain(apiModel.type),
            title = apiModel.title,
            subtitle = subtitleMapper.toDomain(apiModel.subtitle),
            detail = apiModel.detail,
            highlighted = apiModel.highlighted,
            price = priceMapper.toDomain(apiModel.price),
            productTypes = apiModel.productTypes.map {
                // Each product type is mapped on its own, so the output list has the same length
                // and order as the input.
                productTypesMapper.toDomain(it)
            },
            bannerToolTip = apiModel.bannerToolTip?.let {
                // The API's bannerToolTip is kept under its name. It is null when the tier has no banner
                // tooltip.
                toolTipMapper.toDomain(it)
            },
            sections = apiModel.sections.map {
                // Sections are mapped one by one in the same way, keeping their order.
                sectionMapper.toDomain(it)
            },
            confirmation = apiModel.confirmation?.let {
                // A null confirmation stays null instead of being sent to ConfirmationMapper.
                confirmationMapper.toDomain(it)
            },
            planId = apiModel.planId?.let {
                // In the same way, a missing planId gives a null planId in the result.
                planIdMapper.toDomain(it)
            },
    )
}
