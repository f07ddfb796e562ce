/*
 * Wraps search terms and recommendations into one SearchTermsWithRecommendations value, passing
 * both lists through unchanged with no filtering or reordering.
 */
package com.velvomex.features.invest.search.ui.utils

import com.velvomex.api.coach.model.Recommendation
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.features.invest.search.ui.utils.model.SearchTermsWithRecommendations

class SearchTermsFactory {

    fun create(
        searchTerms: List<SearchTerm>,
        recommendations: List<Recommendation>
    ): SearchTermsWithRecommendations = SearchTermsWithRecommendations(
        searchTerms = searchTerms, recommendations = recommendations
    )
}
