package com.velvomex.flows.moneymovement.domain.repo

import arrow.core.Either
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.model.SourcesResponse
import com.velvomex.coremodels.model.Money
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.flows.moneymovement.domain.model.MoneyMovement
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import java.net.URI
import java.time.LocalDate

/**
 * Money movement data operations, implemented by {@code MoneyMovementRepositoryImpl}.
 */
interface MoneyMovementRepository {

    suspend fun createTransfer(
        transferRoute: URI,
        slimFormRequest: URI,
        amountFirst: Money,
        transferType: TransferType,
    ): Either<List<ErrorDetail>, MakeTransferResponse>

    suspend fun setSchedule(
        stashAccountId: StashAccountId2,
        sourceScheduleType: SetScheduleFundingSourceType,
        frequency: SetScheduleFrequency,
        amountFirst: Money,
        date: LocalDate,
    ): Either<List<ErrorDetail>, Unit>

    /**
     * The fee is looked up by the pair of account links.
     */
    suspend fun fetchFee(linkedAccountHref: URI, investAccountHref: URI): Either<List<ErrorDetail>, TransferLimits>

    suspend fun fetchSchedules(): Any?

    suspend fun fetchTransferTypes(): Any?

    /** The routes' sources, each naming where it can move money to. */
    suspend fun fetchRoutes(): Either<List<ErrorDetail>, SourcesResponse>

    /** The sources, destinations and paths of an add-cash transfer. */
    suspend fun fetchAddCashData(): Either<List<ErrorDetail>, MoneyMovement>

    /** The sources, destinations and paths of a transfer that continues into the smart portfolio. */
    suspend fun fetchContinueData(): Either<List<ErrorDetail>, MoneyMovement>

    /** The sources, destinations and paths of a cash-out transfer. */
    suspend fun fetchDismissData(): Either<List<ErrorDetail>, MoneyMovement>
}
