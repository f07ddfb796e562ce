package com.velvomex.features.integration.mappers

import com.velvomex.api.alnozo.model.common.Cta
import com.velvomex.client.onboarding.model.ActionCta

/**
 * Maps client ActionCta models to domain Cta objects.
 */
class CtaMapper {
    /**
     * Title and action are copied unchanged, with no defaulting or validation.
     */
    fun map(clientModel: ActionCta): Cta {
        return Cta(
            title = clientModel.title,
            action = clientModel.action
        )
    }
}
