/*
 * Converts a client paragraph into a domain Paragraph, keeping its text and mapping each
 * interpolation with InterpolationMapper2. ContentMapper uses it for content bodies.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Interpolation
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.client.onboarding.model.Paragraph as ClientParagraph

class ParagraphMapper2(
    private val interpolationMapper: InterpolationMapper2
){
    fun toDomain(clientModel: ClientParagraph): Paragraph {
        val interPolations = mutableListOf<Interpolation>()
        // Interpolations keep their client order, and an empty list gives a paragraph with no
        // interpolations.
        clientModel.interpolations.forEach {
            interPolations.add(interpolationMapper.toDomain(it))
        }
        return Paragraph(
            text = clientModel.text,
            interpolations = interPolations
        )
    }

}
