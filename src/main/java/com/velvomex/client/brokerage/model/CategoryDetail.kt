/*
 * Holds a category's descriptive fields, one list of securities with pageIndex, pageSize and
 * total, and sort options; only investmentType may be null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
public data class CategoryDetail(
    val id: CategoryId,
    val name: String,
    val imageUrl: URL,
    val description: String,
    val investmentType: InvestmentType?,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int,
    val sortOptions: List<InvestmentSecuritySortOption>,
    val securities: List<InvestmentSecurity>,
)
