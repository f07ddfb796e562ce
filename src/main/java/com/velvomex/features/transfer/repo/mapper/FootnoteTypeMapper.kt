/*
 * Maps client FootnoteType RAW, LINK and UNKNOWN onto the api-layer constants of the same names.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FootnoteType

class FootnoteTypeMapper {
    /**
     * Every client constant is listed with no else, so an added client type must get a branch
     * before this compiles.
     */
    fun mapFootnoteType(
        model: com.velvomex.client.transferrouter.model.FootnoteType,
    ): FootnoteType =
        when (model) {
            com.velvomex.client.transferrouter.model.FootnoteType.RAW -> FootnoteType.RAW
            com.velvomex.client.transferrouter.model.FootnoteType.LINK -> FootnoteType.LINK
            com.velvomex.client.transferrouter.model.FootnoteType.UNKNOWN -> FootnoteType.UNKNOWN
        }
}
