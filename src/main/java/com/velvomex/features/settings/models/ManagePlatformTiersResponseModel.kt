/*
 * Holds the mapped tiers, optional footnotes and an optional disclosure; unlike its footnotes it
 * is not Parcelable, and toString labels it ManagePlatformTiersResponse.
 */
package com.velvomex.features.settings.models

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

data class ManagePlatformTiersResponseModel(

    val platformTiers: List<PlatformTier>,

    val footNotes: FootNotesModel?,

    val disclosure: String?,

    ) {
    override fun toString(): String =
        "ManagePlatformTiersResponse(platformTiers=$platformTiers, footNotes=$footNotes, disclosure=$disclosure)"
}
