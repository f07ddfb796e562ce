package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberCtaAction

/**
 * Maps client SubscriberCtaAction models to domain SubscriberCtaAction objects.
 */
class SubscriberCtaActionMapper(
    private val ctaMapper: CtaMapper
) {
    /**
     * Maps client-side subscriber CTA action to domain object.
     * @param clientModel The client subscriber CTA action response
     * @return The mapped domain subscriber CTA action
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberCtaAction
    ): SubscriberCtaAction {
        // cta is required and always goes through CtaMapper. mixpanel passes through unchanged.
        // Optional actions are filtered by callers with ?.let.
        return SubscriberCtaAction(
            cta = ctaMapper.map(clientModel.cta),
            mixpanel = clientModel.mixpanel
        )
    }
}
