package com.velvomex.flows.moneymovement.domain.integration

import arrow.core.Either
import com.velvomex.api.transferrouter.model.AccountId
import com.velvomex.api.transferrouter.model.RegistrationTransferFrequency
import com.velvomex.api.transferrouter.model.Transfer
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.request.TransferRequest
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.client.transferrouter.model.MoneyMovementResponse
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.coremodels.model.Money
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.transfer.repo.mapper.MakeTransferResponseMapper
import com.velvomex.features.transfer.repo.mapper.TransferLimitsMapper
import com.velvomex.features.transfer.repo.mapper.TransferRequestMapper
import com.velvomex.features.transfer.repo.mapper.TransferRouterErrorsMapper
import com.velvomex.features.transfer.repo.mapper.UserIdMapper
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.moneymovement.domain.integration.mapper.MoneyMovementMapper
import com.velvomex.flows.moneymovement.domain.model.MoneyMovement
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.utils.MoneyLegacy
import java.net.URI
import java.time.LocalDate
import kotlinx.coroutines.rx2.await

/**
 * The money movement screen's data, from the transfer router: the add-cash, smart-portfolio and
 * cash-out path info, the limits of a source and destination pair, the transfer itself, and the
 * schedule that repeats it.
 */
class MoneyMovementRepositoryImpl(
    private val client: TransferRouterClient,
    private val transferRouterService: TransferRouterService,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val errorsMapper: TransferRouterErrorsMapper,
    private val moneyMovementMapper: MoneyMovementMapper,
    private val transferRequestMapper: TransferRequestMapper,
    private val makeTransferResponseMapper: MakeTransferResponseMapper,
    private val transferLimitsMapper: TransferLimitsMapper,
) : MoneyMovementRepository {

    /**
     * Read on each call, so every request carries the user who is current at that moment.
     */
    private fun userId() = userIdMapper.mapUserId(userManager.requireUser().id)

    /**
     * Only the mapping differs per call, and errors always go through the errors mapper:
     * Right(response) with the limits mapper becomes Right(TransferLimits), and Left(errors)
     * becomes Left(mapErrors(errors)).
     */
    private fun <T, R> Either<TransferRouterErrors, T>.toDomain(map: (T) -> R): Either<List<ErrorDetail>, R> =
        when (this) {
            is Either.Left -> Either.Left(errorsMapper.mapErrors(value))
            is Either.Right -> Either.Right(map(value))
        }

    /**
     * The add-cash, invest-smart and cash-out endpoints all return a MoneyMovementResponse, so
     * they share this mapping.
     */
    private fun Either<TransferRouterErrors, MoneyMovementResponse>.toMoneyMovement() =
        toDomain(moneyMovementMapper::toDomain)

    override suspend fun createTransfer(
        transferRoute: URI,
        slimFormRequest: URI,
        amountFirst: Money,
        transferType: TransferType,
    ): Either<List<ErrorDetail>, MakeTransferResponse> {
        // Only the amount's value is carried into MoneyLegacy.
        val request = TransferRequest(Transfer(transferRoute, slimFormRequest, MoneyLegacy(amountFirst.value), transferType))
        // The response goes through the make-transfer mapper, and a router error comes back as
        // mapped ErrorDetails.
        return client.makeTransfer(userId(), transferRequestMapper.mapTransferRequest(request))
            .toDomain(makeTransferResponseMapper::mapMakeTransferResponse)
    }

    override suspend fun setSchedule(
        stashAccountId: StashAccountId2,
        sourceScheduleType: SetScheduleFundingSourceType,
        frequency: SetScheduleFrequency,
        amountFirst: Money,
        date: LocalDate,
    ): Either<List<ErrorDetail>, Unit> {
        // Each frequency maps to the router value of the same name; because the when is an
        // exhaustive expression, a new SetScheduleFrequency fails to compile until it is mapped
        // here.
        val transferFrequency = when (frequency) {
            SetScheduleFrequency.WEEKLY -> RegistrationTransferFrequency.WEEKLY
            SetScheduleFrequency.BI_WEEKLY -> RegistrationTransferFrequency.BI_WEEKLY
            SetScheduleFrequency.MONTHLY -> RegistrationTransferFrequency.MONTHLY
        }
        // The account id is rebuilt from the stash account's UUID, and await suspends until the Rx
        // result arrives.
        return transferRouterService.setSchedule(AccountId(stashAccountId.uuid), MoneyLegacy(amountFirst.value), transferFrequency).await()
    }

    /**
     * The fee comes as the transfer limits of the linked and invest account pair.
     */
    override suspend fun fetchFee(linkedAccountHref: URI, investAccountHref: URI): Either<List<ErrorDetail>, TransferLimits> =
        client.getTransferLimits(userId(), linkedAccountHref, investAccountHref).toDomain(transferLimitsMapper::mapTransferLimits)

    // The transfer router serves no list of schedules or of transfer types, and nothing calls these two.
    override suspend fun fetchSchedules(): Any? = throw UnsupportedOperationException("no transfer router endpoint lists schedules")

    override suspend fun fetchTransferTypes(): Any? = throw UnsupportedOperationException("no transfer router endpoint lists transfer types")

    /**
     * The identity map only converts errors; the sources response is returned unchanged.
     */
    override suspend fun fetchRoutes() = client.getSources(userId()).toDomain { it }

    override suspend fun fetchAddCashData() = client.getAddCash(userId()).toMoneyMovement()

    /**
     * Continue data is the invest-smart path.
     */
    override suspend fun fetchContinueData() = client.getInvestSmart(userId()).toMoneyMovement()

    /**
     * Dismiss data is the cash-out path.
     */
    override suspend fun fetchDismissData() = client.getCashOut(userId()).toMoneyMovement()
}
