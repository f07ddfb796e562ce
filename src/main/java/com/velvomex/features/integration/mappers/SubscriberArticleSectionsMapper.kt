package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberArticleSections

/**
 * Maps client SubscriberArticleSections models to domain SubscriberArticleSections objects.
 */
class SubscriberArticleSectionsMapper(
    private val contentSlugMapper: ContentSlugMapper,
    private val subscriberContentMapper: SubscriberContentMapper
) {
    /**
     * Maps client-side subscriber article sections to domain object.
     * @param clientModel The client subscriber article sections response
     * @return The mapped domain subscriber article sections
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberArticleSections
    ): SubscriberArticleSections {
        // Only slug and each content go through mappers, and the other fields pass through
        // unchanged. contents keeps the client order, and an empty list stays empty.
        return SubscriberArticleSections(
            slug = contentSlugMapper.map(clientModel.slug),
            header = clientModel.header,
            subheader = clientModel.subheader,
            action = clientModel.action,
            imageUrl = clientModel.imageUrl,
            mixpanel = clientModel.mixpanel,
            contents = clientModel.contents.map { subscriberContentMapper.map(it) }
        )
    }
}
