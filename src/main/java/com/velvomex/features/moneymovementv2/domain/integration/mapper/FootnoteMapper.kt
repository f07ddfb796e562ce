/*
 * Builds the domain FootnoteBody2 from a transfer-router footnote. It converts the type with
 * FootnoteTypeMapper and copies text and url as they are.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.FootnoteBody
import com.velvomex.features.moneymovementv2.domain.model.FootnoteBody2

internal class FootnoteMapper(
    private val footnoteTypeMapper: FootnoteTypeMapper,
) {

    fun toDomain(clientModel: FootnoteBody) =
        FootnoteBody2(
            type = footnoteTypeMapper.toDomain(clientModel.type),
            text = clientModel.text,
            url = clientModel.url,
        )
}
