/*
 * Builds the feature's ContentTextStyle from the client one. The style enum goes through
 * ContentTextStyleTypeMapper, and start and length are copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.feed.ContentTextStyle
import javax.inject.Inject
import com.velvomex.client.checking.model.ContentTextStyle as ClientContentTextStyle

class ContentTextStyleMapper @Inject constructor(
    private val contentTextStyleTypeMapper: ContentTextStyleTypeMapper
) {
    /**
     * Start and length are passed through as received, with no check here that they fall within
     * any text.
     */
    fun toContentTextStyle(clientModel: ClientContentTextStyle): ContentTextStyle =
        ContentTextStyle(
            style = contentTextStyleTypeMapper.toContentTextStyleType(
                model = clientModel.style
            ),
            start = clientModel.start,
            length = clientModel.length
        )

}
