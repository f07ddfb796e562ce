/*
 * Builds a domain tag from a client tag. The id value is rewrapped in TagId, the name and image
 * URL are copied, and the tag and investment types go through TagTypeMapper and
 * InvestmentTypeMapper.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.tag.Tag as ClientTag
import com.velvomex.features.invest.card.domain.model.Tag2 as Tag
import com.velvomex.features.invest.card.domain.model.TagId

class TagMapper(
    private val tagTypeMapper: TagTypeMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
) {
    fun map(clientTag: ClientTag): Tag =
        Tag(
            id = TagId(clientTag.id.value),
            name = clientTag.name,
            imageUrl = clientTag.imageUrl,
            tagType = tagTypeMapper.map(clientTag.tagType),
            investmentType = investmentTypeMapper.toDomainInvestmentType(clientTag.investmentType),
        )
}
