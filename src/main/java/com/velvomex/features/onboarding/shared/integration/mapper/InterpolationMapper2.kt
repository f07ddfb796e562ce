/*
 * Copies an interpolation's key, url and text field by field into the domain Interpolation;
 * ParagraphMapper2 calls it once for each interpolation in a paragraph.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.Interpolation
import com.velvomex.client.onboarding.model.Interpolation as ClientInterpolation

class InterpolationMapper2 {
    fun toDomain(clientModel: ClientInterpolation): Interpolation {
        return Interpolation(
            key = clientModel.key,
            url = clientModel.url,
            text = clientModel.text
        )
    }

}
