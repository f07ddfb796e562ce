package com.velvomex.features.invest.diversificationanalysis.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationRecommendation2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Breakdown data for one account. observeBreakdown delivers what the response cache holds: the
 * breakdown's Either, or the cache's empty marker.
 */
interface DiversificationAnalysisRepository {

    fun observeBreakdown(scope: CoroutineScope, stashAccountId: StashAccountId2): Flow<Either<*, *>>

    suspend fun fetchBreakdown(stashAccountId: StashAccountId2): Either<List<ErrorDetail>, DiversificationRecommendation2>

    suspend fun refreshBreakdown(stashAccountId: StashAccountId2)
}
