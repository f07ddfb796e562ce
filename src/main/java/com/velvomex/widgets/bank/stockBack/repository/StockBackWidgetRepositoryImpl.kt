/*
 * Fetches the stockback goal for the current user from the checking client and turns it into
 * either the widget model or a domain error. getStockBack reads the user id and calls the client.
 * It then maps a success through mapToStockBackGoal and maps client errors through the checking
 * error mapper.
 */
package com.velvomex.widgets.bank.stockBack.repository

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.StockbackGoal
import com.velvomex.client.checking.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import com.velvomex.widgets.bank.stockBack.model.StockBackGoal
import com.velvomex.widgets.common.MoneyMapper
import java.util.UUID

class StockBackWidgetRepositoryImpl(
    private val userManager: UserManager,
    private val checkingClient: CheckingClient,
    private val moneyMapper: MoneyMapper,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val inAppErrorFactory: InAppErrorFactory,
) : StockBackRepository {

    /**
     * With no user id the client is never called, and a single in-app error is returned instead.
     * UUID.fromString throws if the stored id is not a valid UUID string.
     */
    override suspend fun getStockBack(): Either<CheckingDomainError, StockBackGoal> =
            userManager.getUserId()?.let { userId ->
                checkingClient.getStockBackWidget(
                        UserId(UUID.fromString(userId))
                ).fold(
                        ifRight = { stockBackGoal ->
                            mapToStockBackGoal(stockBackGoal.value)
                        },
                        ifLeft = { error ->
                            fromErrors(checkingDomainErrorMapper.mapErrors(error))
                        }
                )
            } ?: fromErrors(listOf(inAppErrorFactory.createError()))

    /**
     * Converts both client money values with MoneyMapper, and this path always yields the success
     * side.
     */
    fun mapToStockBackGoal(stockBackGoal: StockbackGoal): Either<CheckingDomainError, StockBackGoal> =
            wrapValue(
                    StockBackGoal(
                            totalRewardsEarned = moneyMapper.toMoney(stockBackGoal.totalRewardsEarned),
                            nextMilestone = moneyMapper.toMoney(stockBackGoal.nextMilestone)
                    )
            )
}
