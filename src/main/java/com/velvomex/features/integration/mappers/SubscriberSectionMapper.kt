package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberSection

/**
 * Maps client SubscriberSection models to domain SubscriberSection objects.
 */
class SubscriberSectionMapper(
    private val subscriberContentStyleMapper: SubscriberContentStyleMapper,
    private val ctaMapper: CtaMapper,
    private val subscriberContentMapper: SubscriberContentMapper
) {
    /**
     * Maps client-side subscriber section to domain object.
     * @param clientModel The client subscriber section response
     * @return The mapped domain subscriber section
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberSection
    ): SubscriberSection {
        // style, cta and each content are converted by their mappers, while header, subheader and
        // action pass through. cta is required here, and contents keeps the client order.
        return SubscriberSection(
            header = clientModel.header,
            subheader = clientModel.subheader,
            action = clientModel.action,
            style = subscriberContentStyleMapper.map(clientModel.style),
            cta = ctaMapper.map(clientModel.cta),
            contents = clientModel.contents.map { subscriberContentMapper.map(it) }
        )
    }
}
