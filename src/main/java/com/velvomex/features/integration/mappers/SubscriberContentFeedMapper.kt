package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberContentFeed

/**
 * Maps client SubscriberContentFeed models to domain SubscriberContentFeed objects.
 */
class SubscriberContentFeedMapper(
    private val subscriberSectionMapper: SubscriberSectionMapper,
    private val subscriberSecondaryActionMapper: SubscriberSecondaryActionMapper
) {
    /**
     * Maps client-side subscriber content feed to domain object.
     * @param clientModel The client subscriber content feed response
     * @return The mapped domain subscriber content feed
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberContentFeed
    ): SubscriberContentFeed {
        // sections keeps the client order, and an empty list stays empty. header, subheader and
        // disclosure are copied as is.
        return SubscriberContentFeed(
            header = clientModel.header,
            subheader = clientModel.subheader,
            sections = clientModel.sections.map { subscriberSectionMapper.map(it) },
            secondaryCtaAction = clientModel.secondaryCtaAction?.let {
                // A null secondaryCtaAction gives a null secondaryAction, not a default. The
                // client and domain field names differ.
                subscriberSecondaryActionMapper.map(it)
            },
            disclosure = clientModel.disclosure,
        )
    }
}
