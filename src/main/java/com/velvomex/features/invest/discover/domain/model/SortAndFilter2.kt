/*
 * Carries one page of sort options, filters and results as untyped lists, together with the total
 * count, page index and page size.
 */
package com.velvomex.features.invest.discover.domain.model

data class SortAndFilter2(val sort: List<*>, val filters:List<*>, val results:List<*>, val total:Int, val pageIndex:Int, val pageSize:Int) {
    override fun toString(): String =
        "SortAndFilter(sort=$sort, filters=$filters, results=$results, total=$total, pageIndex=$pageIndex, pageSize=$pageSize)"
}
