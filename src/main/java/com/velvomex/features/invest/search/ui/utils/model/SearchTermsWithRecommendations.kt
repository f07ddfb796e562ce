/*
 * Pairs search terms with recommendations so both lists travel together as one value.
 */
package com.velvomex.features.invest.search.ui.utils.model

import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.alnozo.model.SearchTerm

data class SearchTermsWithRecommendations(
    val searchTerms: List<SearchTerm>,
    val recommendations: List<Recommendation>
)
