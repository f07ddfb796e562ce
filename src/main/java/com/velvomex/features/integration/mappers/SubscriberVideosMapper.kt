package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberVideos

/**
 * Maps client SubscriberVideos models to domain SubscriberVideos objects.
 */
class SubscriberVideosMapper(
    private val contentSlugMapper: ContentSlugMapper,
    private val subscriberContentMapper: SubscriberContentMapper
) {
    /**
     * Maps client-side subscriber videos to domain object.
     * @param clientModel The client subscriber videos response
     * @return The mapped domain subscriber videos
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberVideos
    ): SubscriberVideos {
        // The client id is mapped as a ContentSlug, the same type used for slugs elsewhere.
        // contents keeps the client order, and an empty list stays empty.
        return SubscriberVideos(
            id = contentSlugMapper.map(clientModel.id),
            header = clientModel.header,
            subheader = clientModel.subheader,
            contents = clientModel.contents.map { subscriberContentMapper.map(it) },
            mixpanel = clientModel.mixpanel
        )
    }
}
