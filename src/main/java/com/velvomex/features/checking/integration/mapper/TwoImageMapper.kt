/*
 * Copies the preview URI and the full URI of a client image into the domain TwoImage unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TwoImage

class TwoImageMapper {
    fun toDomain(clientModel: com.velvomex.client.checking.model.TwoImage) =
        TwoImage(
            previewUri = clientModel.previewUri,
            fullUri = clientModel.fullUri
        )
}
