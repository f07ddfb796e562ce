/*
 * Connects the onboarding repository contract to the checking client for the stock round-ups step.
 * It reads the round-ups view for the current user and checking account, and it writes an on or
 * off status. Client ids come from the id mappers. Client errors pass through the checking error
 * mapper and become a list of in-app errors.
 */
package com.velvomex.features.checking.onboarding.domain.integration

import arrow.core.Either
import arrow.core.left
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.onboarding.stockRoundUps.StockRoundUpsStatus
import com.velvomex.client.checking.model.onboarding.stockRoundUps.UpdateStockRoundUpsRequest
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.onboarding.domain.mapper.StockRoundUpsViewDataMapper
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.onboarding.domain.repository.OnboardingRepository

class StockRoundUpsRepositoryImpl(
    private val checkingClient: CheckingClient,
    private val userManager: UserManager,
    private val userIdMapper: CheckingUserIdMapper,
    private val checkingAccountManager: CheckingAccountStore,
    private val accountIdMapper: AccountIdMapper,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val stockRoundUpsViewDataMapper: StockRoundUpsViewDataMapper,
    private val inAppErrorFactory: InAppErrorFactory,
) : OnboardingRepository {
    /**
     * When the view-data mapper returns null, the `return` inside the map lambda is a non-local
     * return from this function. That is how the generic error skips mapLeft.
     */
    override suspend fun fetchOnboardingStatus(): Either<List<InAppError>, StockRoundUpsViewData> {
        // The current user's id and the checking account's id are each converted to the client's
        // id types before the request is made.
        return checkingClient.getStockRoundUpsView(
            userId = userIdMapper.toClientUserId(userManager.requireUser().id),
            accountId = accountIdMapper.toClientAccountId(
                checkingAccountManager.requireAccount().id,
            ),
        ).map {
            // A response that cannot be mapped is reported as a generic error, bypassing the error mapper.
            stockRoundUpsViewDataMapper.toViewData(it)
                ?: return listOf(inAppErrorFactory.createErrorWithCode()).left()
        }.mapLeft(checkingDomainErrorMapper::mapErrors)
    }

    /**
     * Unlike the fetch, this call sends only the user id. A successful update yields Unit
     * unchanged.
     */
    override suspend fun saveOnboardingCompleted(completed: Boolean): Either<List<InAppError>, Unit> {
        return checkingClient.updateStockRoundUps(
            userId = userIdMapper.toClientUserId(userManager.requireUser().id),
            request = UpdateStockRoundUpsRequest(
                status = if (completed) {
                    // completed = true is sent as ON.
                    StockRoundUpsStatus.ON
                } else {
                    // completed = false is sent as OFF.
                    StockRoundUpsStatus.OFF
                },
            ),
        ).mapLeft(checkingDomainErrorMapper::mapErrors)
    }
}
