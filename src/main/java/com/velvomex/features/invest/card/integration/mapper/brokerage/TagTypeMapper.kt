/*
 * Translates the client tag type into the domain tag type of the same name; with no else branch,
 * any new client constant needs a branch here.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.tag.TagType as ClientTagType
import com.velvomex.features.invest.card.domain.model.TagType

class TagTypeMapper {
    fun map(tagTy: ClientTagType): TagType = when (tagTy) {
        ClientTagType.COLLECTION -> TagType.COLLECTION
        ClientTagType.SECTOR -> TagType.SECTOR
        ClientTagType.UNKNOWN -> TagType.UNKNOWN
    }
}
