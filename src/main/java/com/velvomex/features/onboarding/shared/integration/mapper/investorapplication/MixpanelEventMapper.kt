/*
 * Converts a Mixpanel event from the monolith client's model into the API model by copying its
 * name and key as named arguments.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.MixpanelEvent
import com.velvomex.client.monolith.investorapplication.model.MixpanelEvent as ClientMixpanelEvent

class MixpanelEventMapper {
    fun map(clientModel: ClientMixpanelEvent): MixpanelEvent {
        return MixpanelEvent(name = clientModel.name, key = clientModel.key)
    }
}
