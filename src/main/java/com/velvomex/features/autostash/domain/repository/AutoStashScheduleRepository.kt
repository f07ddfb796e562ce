/*
 * Declares the server-backed reads and writes of one account's auto-invest schedule, keyed by
 * StashAccountId2. Callers read the manage view with getManageSetSchedule and change one field per
 * call (start date, frequency, end date or funding source type). Every method fails with a list of
 * ErrorDetail on the Left of the Either.
 */
package com.velvomex.features.autostash.domain.repository

import arrow.core.Either
import com.velvomex.features.autostash.repo.domain.model.SetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetScheduleResponse2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import java.time.LocalDate

/**
 * Each method is a suspend function. Each update returns the schedule as the server holds it
 * after the change, or the errors it answered with.
 */
interface AutoStashScheduleRepository {

    suspend fun setStartDate(accountId: StashAccountId2, startDate: LocalDate): Either<List<ErrorDetail>, SetSchedule>

    suspend fun setFrequency(accountId: StashAccountId2, frequency: SetScheduleFrequency): Either<List<ErrorDetail>, SetSchedule>

    suspend fun setEndDate(accountId: StashAccountId2, date: LocalDate): Either<List<ErrorDetail>, SetSchedule>

    /**
     * This is the one read here. It answers with ManageSetScheduleResponse2 rather than
     * SetSchedule, so its result can't stand in for an update's.
     */
    suspend fun getManageSetSchedule(accountId: StashAccountId2): Either<List<ErrorDetail>, ManageSetScheduleResponse2>

    suspend fun setFundingSourceType(
        accountId: StashAccountId2,
        fundingSourceType: SetScheduleFundingSourceType,
    ): Either<List<ErrorDetail>, SetSchedule>
}
