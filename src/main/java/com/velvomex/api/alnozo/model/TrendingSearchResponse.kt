/*
 * Data class wrapping a single list of SearchTerm values, with no Moshi annotations.
 */
package com.velvomex.api.alnozo.model

data class TrendingSearchResponse(
    val terms: List<SearchTerm>
)
