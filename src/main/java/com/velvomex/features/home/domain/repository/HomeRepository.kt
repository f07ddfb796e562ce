package com.velvomex.features.home.domain.repository

import arrow.core.Either
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The home feed's data (HomeRepository.java is its compiled form), under the names HomeViewModel
 * calls: the user's name at once, the layouts as a cached stream, and the suspending calls.
 */
interface HomeRepository {
    fun getInitialState(): UserData

    /** The home layouts, each as an Either of errors or HomeData, or the cache's empty marker. */
    fun observeAccounts(scope: CoroutineScope): Flow<Either<*, *>>

    suspend fun refreshAccounts()

    suspend fun dismissNotification(tileId: String): Either<List<ErrorDetail>, Unit>

    /** Completes the state-zero question. */
    suspend fun fetchAccountSummary(): Either<List<ErrorDetail>, Unit>
}
