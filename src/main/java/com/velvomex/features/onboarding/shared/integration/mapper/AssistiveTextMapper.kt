/*
 * Builds a domain AssistiveText from the client model, using AnchorMapper for the anchor and
 * ContentMapper for the content.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.AssistiveText
import com.velvomex.client.onboarding.model.AssistiveText as ClientAssistiveText

class AssistiveTextMapper(
    private val anchorMapper: AnchorMapper,
    private val contentMapper: ContentMapper
) {
    fun toDomain(clientModel: ClientAssistiveText) :AssistiveText{
        // A null call-to-action becomes an empty string, so the domain cta is never null.
        return AssistiveText(
            anchor = anchorMapper.toAnchor(clientModel.anchor),
            content = contentMapper.toDomain(clientModel.content),
            cta = clientModel.cta.orEmpty()
        )
    }
}
