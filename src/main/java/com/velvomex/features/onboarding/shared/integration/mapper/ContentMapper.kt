/*
 * Maps client content to domain content by copying the title and passing the body paragraph
 * through ParagraphMapper2, which also converts the paragraph's interpolations.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Content
import com.velvomex.client.onboarding.model.Content as ClientContent

class ContentMapper(
    private val paragraphMapper: ParagraphMapper2
){
    fun toDomain(clientModel: ClientContent): Content {
        return Content(
            title = clientModel.title,
            body = paragraphMapper.toDomain(clientModel.body)
        )
    }
}
