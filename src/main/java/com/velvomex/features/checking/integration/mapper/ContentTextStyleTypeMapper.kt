/*
 * Translates the client text-style enum to the feature enum, one constant for one constant.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.feed.ContentTextStyleType
import javax.inject.Inject
import com.velvomex.client.checking.model.ContentTextStyleType as ClientContentTextStyleType

class ContentTextStyleTypeMapper @Inject constructor() {
    fun toContentTextStyleType(
        model: ClientContentTextStyleType
    ): ContentTextStyleType =
        when (model) {
            ClientContentTextStyleType.BOLD -> ContentTextStyleType.BOLD
            ClientContentTextStyleType.UNKNOWN -> ContentTextStyleType.UNKNOWN
        }
}
