/*
 * Copies a client ContentId into the feature's ContentId by its id alone. The tile-content mappers
 * use it to tag their results.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.ContentId
import javax.inject.Inject
import com.velvomex.client.checking.model.ContentId as ClientContentId

class ContentIdMapper @Inject constructor() {
    fun toContentId(clientModel: ClientContentId): ContentId =
        ContentId(
            id = clientModel.id,
        )
}
