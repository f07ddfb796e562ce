package com.velvomex.features.autostash.domain.repository;

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency;
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType;
import com.velvomex.internal.models.StashAccountId2;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation last, so from Java these are suspend functions. The
 * returned Object is either the result or the coroutine suspension marker.
 */
public interface AutoStashScheduleRepository {

    Object setStartDate(StashAccountId2 stashAccountId2, LocalDate localDate, Continuation continuation);

    Object setFrequency(StashAccountId2 stashAccountId2, SetScheduleFrequency setScheduleFrequency, Continuation continuation);

    Object setEndDate(StashAccountId2 stashAccountId2, LocalDate localDate, Continuation continuation);

    /**
     * Takes only the account id. Every other call here also takes the value to set.
     */
    Object cancelSchedule(StashAccountId2 stashAccountId2, Continuation continuation);

    Object setFundingSourceType(StashAccountId2 stashAccountId2, SetScheduleFundingSourceType setScheduleFundingSourceType, Continuation continuation);
}
