/*
 * Copies key, url and text from a subscriptionmanagement client Interpolation into the domain
 * Interpolation; ParagraphMapper uses this for each interpolation in a paragraph.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Interpolation
import com.velvomex.client.subscriptionmanagement.model.Interpolation as ClientInterpolation

class InterpolationMapper {
    fun toInterpolation(clientModel: ClientInterpolation): Interpolation =
        Interpolation(
            key = clientModel.key,
            url = clientModel.url,
            text = clientModel.text
        )
}
