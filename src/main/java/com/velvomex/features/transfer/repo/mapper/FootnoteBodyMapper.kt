/*
 * Converts one client FootnoteBody to the api-layer type: the type goes through
 * FootnoteTypeMapper, while text and url are copied as they are.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FootnoteBody

class FootnoteBodyMapper(
    private val footnoteTypeMapper: FootnoteTypeMapper,
) {
    fun mapFootnoteBody(
        clientModel: com.velvomex.client.transferrouter.model.FootnoteBody,
    ): FootnoteBody =
        FootnoteBody(
            type = footnoteTypeMapper.mapFootnoteType(clientModel.type),
            text = clientModel.text,
            url = clientModel.url,
        )
}
