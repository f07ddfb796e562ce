/*
 * Converts a client Anchor into the domain Anchor by copying its title.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Anchor
import com.velvomex.client.onboarding.model.Anchor as ClientAnchor

class AnchorMapper {
    fun toAnchor(clientModel: ClientAnchor): Anchor =
        Anchor(title = clientModel.title)
}
