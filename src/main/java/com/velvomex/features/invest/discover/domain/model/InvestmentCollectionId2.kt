/*
 * Parcelable DiscoverItem wrapping a collection UUID; its toString omits the trailing 2.
 */
package com.velvomex.features.invest.discover.domain.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentCollectionId2(val id: UUID) : DiscoverItem {

    override fun toString(): String = "InvestmentCollectionId(id=$id)"
}
