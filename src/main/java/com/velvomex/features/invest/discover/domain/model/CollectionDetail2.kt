/*
 * Holds one page of securities for a collection keyed by UUID. It also carries paging numbers,
 * sort choices and a FeatureInvestmentType. Here the investment type cannot be null.
 */
package com.velvomex.features.invest.discover.domain.model

import java.net.URL
import java.util.UUID

data class CollectionDetail2(
    val id: UUID,
    val name: String,
    val imageUrl: URL,
    val description: String,
    val investmentType: InvestmentType,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int,
    val type: FeatureInvestmentType,
    val sortOptions: List<InvestmentSecuritySortOption2>,
    val securities: List<InvestmentSecurity2>
) {
    override fun toString(): String =
        "CollectionDetail(id=$id, name=$name, imageUrl=$imageUrl, description=$description, investmentType=$investmentType, pageIndex=$pageIndex, pageSize=$pageSize, total=$total, type=$type, sortOptions=$sortOptions, securities=$securities)"
}
