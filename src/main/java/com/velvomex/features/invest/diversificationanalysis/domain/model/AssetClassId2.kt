package com.velvomex.features.invest.diversificationanalysis.domain.model

import java.util.UUID

/**
 * Domain id of an asset class; it is also the id of the investment collection that holds the class.
 */
data class AssetClassId2(val id: UUID) {

    /** The UUID, by the name the recommendation cells key on. */
    val uuid: UUID get() = id
}
