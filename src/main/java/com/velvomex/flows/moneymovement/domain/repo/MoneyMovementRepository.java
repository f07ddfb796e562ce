package com.velvomex.flows.moneymovement.domain.repo;

import com.velvomex.api.transferrouter.model.TransferType;
import com.velvomex.coremodels.model.Money;
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency;
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType;
import com.velvomex.internal.models.StashAccountId2;

import java.net.URI;
import java.time.LocalDate;

import kotlin.coroutines.Continuation;

/**
 * Money movement data operations, implemented by {@code MoneyMovementRepositoryImpl}.
 */
public interface MoneyMovementRepository {

    /**
     * Each method is a Kotlin suspend function as seen from Java: the last parameter is the
     * caller's continuation, and the returned Object is either the result or the coroutine
     * suspension marker.
     */
    Object createTransfer(URI transferRoute, URI slimFormRequest, Money amountFirst, TransferType transferType, Continuation $completion);

    Object setSchedule(
            StashAccountId2 stashAccountId,
            SetScheduleFundingSourceType sourceScheduleType,
            SetScheduleFrequency frequency,
            Money amountFirst,
            LocalDate date,
            Continuation $completion);

    /**
     * The fee is looked up by the pair of account links.
     */
    Object fetchFee(URI linkedAccountHref, URI investAccountHref, Continuation $completion);

    Object fetchSchedules(Continuation $completion);

    Object fetchTransferTypes(Continuation $completion);

    Object fetchRoutes(Continuation $completion);
}
