/*
 * Converts a client Paragraph into the domain Paragraph. It copies the text and converts each
 * interpolation through InterpolationMapper in list order; an empty list stays empty.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.client.subscriptionmanagement.model.Paragraph as ClientParagraph

class ParagraphMapper(private val interpolationMapper: InterpolationMapper) {
    fun toParagraph(clientModel: ClientParagraph): Paragraph =
        Paragraph(
            text = clientModel.text,
            interpolations = clientModel.interpolations.map {
                interpolationMapper.toInterpolation(clientModel = it)
            }
        )
}
