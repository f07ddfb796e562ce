/*
 * Holds one page of securities for a category, with paging numbers, sort choices and display text.
 * Unlike the collection detail, its investment type may be null.
 */
package com.velvomex.features.invest.discover.domain.model

import java.net.URL

data class CategoryDetail2(
    val id: CategoryId2,
    val name: String,
    val imageUrl: URL,
    val description: String,
    val investmentType: InvestmentType?,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int,
    val sortOptions: List<InvestmentSecuritySortOption2>,
    val securities: List<InvestmentSecurity2>
) {
    override fun toString(): String =
        "CategoryDetail(id=$id, name=$name, imageUrl=$imageUrl, description=$description, investmentType=$investmentType, pageIndex=$pageIndex, pageSize=$pageSize, total=$total, sortOptions=$sortOptions, securities=$securities)"
}
