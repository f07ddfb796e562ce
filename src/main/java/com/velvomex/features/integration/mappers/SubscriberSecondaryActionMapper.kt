package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberSecondaryAction

/**
 * Maps client SubscriberSecondaryAction models to domain SubscriberSecondaryAction objects.
 */
class SubscriberSecondaryActionMapper(
    private val ctaMapper: CtaMapper
) {
    /**
     * Maps client-side subscriber secondary action to domain object.
     * @param clientModel The client subscriber secondary action response
     * @return The mapped domain subscriber secondary action
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberSecondaryAction
    ): SubscriberSecondaryAction {
        // The feed mapper calls this only for a non-null secondaryCtaAction. Here cta is required
        // and goes through CtaMapper, and the other fields are copied as is.
        return SubscriberSecondaryAction(
            header = clientModel.header,
            subheader = clientModel.subheader,
            cta = ctaMapper.map(clientModel.cta),
            mixpanel = clientModel.mixpanel
        )
    }
}
