/*
 * Holds one browse collection tile. All five properties are non-null, so its JSON adapter rejects
 * a tile missing any of them.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class BrowseCollectionTile(
    val id: InvestmentCollectionId,
    val title: String,
    val imageUrl: URL,
    val type: FeatureInvestmentType,
    val investmentType: InvestmentType
)
