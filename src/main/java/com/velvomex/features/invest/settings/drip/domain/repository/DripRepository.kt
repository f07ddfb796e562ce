/*
 * Declares the dividend reinvestment settings calls for one account: reading them, and switching
 * reinvestment on or off. Each yields either error details or its result.
 */
package com.velvomex.features.invest.settings.drip.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.settings.drip.domain.model.DividendReinvestment2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail

interface DripRepository {
    suspend fun getDripSettings(stashAccountId: StashAccountId2): Either<List<ErrorDetail>, DividendReinvestment2>

    suspend fun setDripEnabled(stashAccountId: StashAccountId2, enabled: Boolean): Either<List<ErrorDetail>, Unit>
}
