/*
 * Turns the tiers response into ManagePlatformTiersResponseModel. Each tier goes through
 * PlatformTierMapper and the footnotes go through FootNotesMapper, while the disclosure string is
 * copied as is.
 */
package com.velvomex.features.settings.integration.mapper

import com.velvomex.client.subscriptionmanagement.model.ManagePlatformTiersResponseNew
import com.velvomex.features.settings.models.ManagePlatformTiersResponseModel

class ManagePlatformTiersResponseMapper (
    private val footNotesMapper: FootNotesMapper,
    private val platformTierMapper: PlatformTierMapper,
) {

    fun map(apiModel: ManagePlatformTiersResponseNew): ManagePlatformTiersResponseModel = ManagePlatformTiersResponseModel(
            platformTiers = apiModel.platformTiers.map {
                // Keeps the order of the response, and an empty tier list gives an empty list.
                platformTierMapper.map(it)
            },
            footNotes = apiModel.footNotes?.let {
                // Null footnotes skip the mapper and stay null.
                footNotesMapper.map(it)
            },
            disclosure = apiModel.disclosure,
    )
}
