/*
 * Converts client text content into the domain form. The content string is copied as is, and
 * ContentTextStyleMapper converts each text style while keeping the list order.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.TextContent
import com.velvomex.client.checking.model.TextContent as ClientTextContent

class TextContentMapper(private val contentTextStyleMapper: ContentTextStyleMapper) {
    fun mapTextContent(clientModel: ClientTextContent): TextContent {
        return TextContent(
                content = clientModel.content,
                textStyles = clientModel.textStyles.map { contentTextStyleMapper.toContentTextStyle(it) },
        )
    }
}
