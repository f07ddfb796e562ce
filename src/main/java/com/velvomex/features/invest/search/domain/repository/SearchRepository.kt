/*
 * Declares the invest search's two suspending data calls; each yields either a list of error
 * details on the left or its result on the right.
 */
package com.velvomex.features.invest.search.domain.repository

import arrow.core.Either
import com.velvomex.api.alnozo.model.Card
import com.velvomex.features.invest.search.ui.utils.model.SearchTermsWithRecommendations
import com.velvomex.repo.shared.error.ErrorDetail

interface SearchRepository {
    suspend fun searchInvestments(query: String): Either<List<ErrorDetail>, List<Card>>

    suspend fun loadTopSearches(): Either<List<ErrorDetail>, SearchTermsWithRecommendations>
}
