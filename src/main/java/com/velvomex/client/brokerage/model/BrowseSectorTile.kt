/*
 * Holds one tile: a category id, a title, an image URL and an investment type, all required.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class BrowseSectorTile(
    val id: CategoryId,
    val title: String,
    val imageUrl: URL,
    val investmentType: InvestmentType
)
