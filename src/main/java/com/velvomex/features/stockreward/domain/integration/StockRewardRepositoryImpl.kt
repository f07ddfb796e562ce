/*
 * Implements the stock reward repository on top of the monolith client. Each call looks up the
 * current user, converts its id into the client's form, calls the client, and turns the returned
 * Either into an ErrorResult. Right values pass through the response mappers into domain models.
 * Left values pass through the monolith error mapper into a failure.
 */
package com.velvomex.features.stockreward.domain.integration

import arrow.core.Either
import com.velvomex.android.monolith.stockreward.MonolithStockRewardClient
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.stockreward.domain.model.ClaimReward
import com.velvomex.features.stockreward.domain.model.WaitingRewards
import com.velvomex.features.stockreward.domain.repository.StockRewardRepository
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResult
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.success
import java.util.UUID

internal class StockRewardRepositoryImpl(

    private val client: MonolithStockRewardClient,
    private val userIdMapper: UserIdMapper,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val waitingRewardResponseMapper: WaitingRewardResponseMapper,
    private val claimRewardResponseMapper: ClaimRewardResponseMapper,
) : StockRewardRepository {

    override suspend fun fetchStockReward(): ErrorResult<WaitingRewards> {
        // The user is looked up on every call rather than stored, so the id belongs to whichever
        // user is current when the fetch runs.
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        // The when binds the client result and covers both Either subclasses, so no else branch is
        // needed.
        return when (val result = client.getWaitingReward(userId = userId)) {
            is Either.Right -> success(waitingRewardResponseMapper.map(result.value))
            is Either.Left -> failure(errorMapper.mapErrors(result.value))
        }
    }

    /**
     * The caller's pin is sent to the client as the selection argument, together with the chosen
     * redemption id.
     */
    override suspend fun claimStockReward(
        redemptionId: UUID,
        pin: String,
    ): ErrorResult<ClaimReward> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        return when (
            val result = client.claimReward(
                userId = userId,
                rewardRedemptionId = redemptionId,
                selection = pin,
            )
        ) {
            is Either.Right -> success(claimRewardResponseMapper.map(result.value))
            is Either.Left -> failure(errorMapper.mapErrors(result.value))
        }
    }
}
