package com.velvomex.features.invest.setschedule.domain.repository;

import com.velvomex.features.invest.setschedule.domain.model.CardId;
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency;
import com.velvomex.internal.models.StashAccountId2;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java. The trailing Continuation receives the result, and
 * each call returns either that result or a suspension marker.
 */
public interface SetScheduleRepository {

    Object loadSchedules(Continuation continuation);

    Object createSchedule(StashAccountId2 accountId, CardId cardId, float amount,
            SetScheduleFrequency frequency, LocalDate startDate,
            Continuation continuation);

    Object pauseSchedule(StashAccountId2 accountId, CardId cardId,
            Continuation continuation);

    Object updateSchedule(StashAccountId2 accountId, CardId cardId, float amount,
            Continuation continuation);

    /**
     * Takes only the account id, unlike the pause and update calls, which also take a card.
     */
    Object deleteSchedule(StashAccountId2 accountId,
            Continuation continuation);
}
