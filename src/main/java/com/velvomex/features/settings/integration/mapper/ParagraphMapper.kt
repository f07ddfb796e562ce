/*
 * Copies a client Paragraph into ParagraphModel, rebuilding each interpolation as an
 * InterpolationModel with the same key, url and text.
 */
package com.velvomex.features.settings.integration.mapper

import com.velvomex.client.subscriptionmanagement.model.Paragraph
import com.velvomex.features.settings.models.InterpolationModel
import com.velvomex.features.settings.models.ParagraphModel

class ParagraphMapper {

    fun map(apiModel: Paragraph): ParagraphModel =  ParagraphModel(
            text = apiModel.text,
            interpolations = apiModel.interpolations.map {
                // Builds one model per interpolation in the same order, so no interpolations gives
                // an empty list.
                InterpolationModel(
                        key = it.key,
                        url = it.url,
                        text = it.text
                )
            }
    )
}
