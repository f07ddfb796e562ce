package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberContent

/**
 * Maps client SubscriberContent models to domain SubscriberContent objects.
 */
class SubscriberContentMapper(
    private val contentSlugMapper: ContentSlugMapper
) {
    /**
     * Maps client-side subscriber content to domain object.
     * @param clientModel The client subscriber content response
     * @return The mapped domain subscriber content
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberContent
    ): SubscriberContent {
        // Only slug is converted. mediaUrl, mimeType and the remaining fields are copied
        // unchanged, with no check here.
        return SubscriberContent(
            slug = contentSlugMapper.map(clientModel.slug),
            header = clientModel.header,
            subheader = clientModel.subheader,
            mediaUrl = clientModel.mediaUrl,
            mimeType = clientModel.mimeType,
            action = clientModel.action,
            imageUrl = clientModel.imageUrl,
            mixpanel = clientModel.mixpanel
        )
    }
}
