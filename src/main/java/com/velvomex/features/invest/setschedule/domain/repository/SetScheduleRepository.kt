package com.velvomex.features.invest.setschedule.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.setschedule.domain.model.CardId2
import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import java.time.LocalDate

/**
 * The recurring investment's calls, as suspend functions (the Java form's trailing Continuation is each call's result).
 */
interface SetScheduleRepository {

    suspend fun loadSchedules(accountId: StashAccountId2): Either<List<ErrorDetail>, SetSchedule2?>

    suspend fun createSchedule(
        accountId: StashAccountId2,
        sourceId: CardId2,
        amount: Float,
        frequency: SetScheduleFrequency,
        nextExecution: LocalDate,
    ): Either<List<ErrorDetail>, Unit>

    /**
     * Takes the card as well as the account: it removes that card's allocation.
     */
    suspend fun pauseSchedule(accountId: StashAccountId2, cardId: CardId2): Either<List<ErrorDetail>, Unit>

    suspend fun updateSchedule(accountId: StashAccountId2, sourceId: CardId2, amount: Float): Either<List<ErrorDetail>, Unit>

    suspend fun confirmStateZeroAutoInvestScheduled(): Either<List<ErrorDetail>, Unit>
}
