package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.ContentSlug

/**
 * Maps client content slug models to domain [ContentSlug] objects.
 */
class ContentSlugMapper {

    /**
     * Only value is carried over to build the domain ContentSlug.
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.ContentSlug
    ): ContentSlug {
        return ContentSlug(
            clientModel.value
        )
    }
}
