/*
 * Declares the settings source. observeSettings emits untyped Either results, which
 * SubscriptionManagementViewModel casts: Right to subscription management data, Left to error
 * details. The view model launches refreshSettings beside that observation when it wants fresh
 * data.
 */
package com.velvomex.features.settings.domain

import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.repo.shared.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The suspend methods are called from a coroutine.
 */
interface SettingsRepository {

    suspend fun refreshSettings()

    suspend fun fetchCurrentSettings(): ErrorResult<List<BillingFrequency>>

    suspend fun updateTier(platformTier: PlatformTier): ErrorResult<PlatformTierChange?>

    fun observeSettings(scope: CoroutineScope): Flow<Either<*, *>>
}
