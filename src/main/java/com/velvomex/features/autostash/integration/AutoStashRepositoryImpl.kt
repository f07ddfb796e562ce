/*
 * Implements the autostash schedule repository on top of two remote clients. Each update method
 * wraps one change in a single-field request, resolves the current user through the user manager,
 * converts the user and account ids to client types, and sends the request to the monolith
 * client's updateSetSchedule. Errors on the left side go through the monolith error mapper, and a
 * success is reduced to the setSchedule part of the mapped response. Reading the manage screen
 * data goes to the Rosie client instead, with its own error and response mappers. No mutable state
 * is held, and the user is looked up again on every call.
 */
package com.velvomex.features.autostash.integration

import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.client.rosie.RosieClient
import com.velvomex.client.rosie.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.autostash.domain.repository.AutoStashScheduleRepository
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2.SetScheduleUpdate2 as SetScheduleUpdate
import com.velvomex.features.autostash.repo.mapper.RosieErrorsMapper
import com.velvomex.features.autostash.repo.mapper.ManageSetScheduleResponseMapper
import com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateRequestMapper
import com.velvomex.features.autostash.repo.mapper.monolith.SetScheduleUpdateResponseMapper
import com.velvomex.internal.models.StashAccountId
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import java.time.LocalDate

/**
 * Every method needs a current user, since each one calls requireUser before any request is built.
 */
internal class AutoStashRepositoryImpl(
    private val autoStashClient: MonolithAutoStashClient,
    private val rosieClient: RosieClient,
    private val errorMapper: MonolithErrorMapper,
    private val rosieErrorMapper: RosieErrorsMapper,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val setScheduleUpdateRequestMapper: SetScheduleUpdateRequestMapper,
    private val setScheduleUpdateResponseMapper: SetScheduleUpdateResponseMapper,
    private val manageSetScheduleResponseMapperNew: ManageSetScheduleResponseMapper
) : AutoStashScheduleRepository {

    /**
     * The start date is sent as a Toggle update with true, not as a date-only variant, so this
     * call carries both the flag and the date in one request.
     */
    override suspend fun setStartDate(
        accountId: StashAccountId,
        startDate: LocalDate
    ) = autoStashClient.updateSetSchedule(
        userId = userIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = accountIdMapper.toClient(accountId),
        updateRequest = setScheduleUpdateRequestMapper.toClientRequest(
            SetScheduleUpdateRequest2(SetScheduleUpdate.Toggle(true, startDate))
        )
    ).mapLeft { errorMapper.mapErrors(it) }
        .map { setScheduleUpdateResponseMapper.toDomain(it).setSchedule }

    /**
     * Only the frequency is put in the request; the result is the updated schedule taken from the
     * response, the same as for the other setters.
     */
    override suspend fun setFrequency(
        accountId: StashAccountId,
        frequency: SetScheduleFrequency
    ) = autoStashClient.updateSetSchedule(
        userId = userIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = accountIdMapper.toClient(accountId),
        updateRequest = setScheduleUpdateRequestMapper.toClientRequest(
            SetScheduleUpdateRequest2(SetScheduleUpdate.Frequency2(frequency))
        )
    ).mapLeft { errorMapper.mapErrors(it) }
        .map { setScheduleUpdateResponseMapper.toDomain(it).setSchedule }

    /**
     * The given date is sent as a NextTransferDate update, which is the only variant this method
     * builds.
     */
    override suspend fun setEndDate(
        accountId: StashAccountId,
        date: LocalDate
    ) = autoStashClient.updateSetSchedule(
        userId = userIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = accountIdMapper.toClient(accountId),
        updateRequest = setScheduleUpdateRequestMapper.toClientRequest(
            SetScheduleUpdateRequest2(SetScheduleUpdate.NextTransferDate(date))
        )
    ).mapLeft { errorMapper.mapErrors(it) }
        .map { setScheduleUpdateResponseMapper.toDomain(it).setSchedule }

    /**
     * Unlike the setters, the Rosie user and account ids are built straight from the domain uuids
     * rather than through the id mappers. Errors are mapped by the Rosie error mapper, and the
     * whole response is mapped rather than one field of it.
     */
    override suspend fun getManageSetSchedule(accountId: StashAccountId) =
        rosieClient.getManageSetScheduleResponse(
            userId = UserId(userManager.requireUser().id.uuid),
            stashAccountId = com.velvomex.client.rosie.model.StashAccountId(accountId.uuid)
        ).mapLeft { rosieErrorMapper.mapRosieErrors(it) }
            .map { manageSetScheduleResponseMapperNew.mapManageSetScheduleResponse(it) }

    /**
     * The funding source type is wrapped in a FundingSourceUpdate and goes through the same
     * request, error and response mapping as the other setters.
     */
    override suspend fun setFundingSourceType(
        accountId: StashAccountId,
        fundingSourceType: SetScheduleFundingSourceType
    ) = autoStashClient.updateSetSchedule(
        userId = userIdMapper.toClient(userManager.requireUser().id),
        stashAccountId = accountIdMapper.toClient(accountId),
        updateRequest = setScheduleUpdateRequestMapper.toClientRequest(
            SetScheduleUpdateRequest2(SetScheduleUpdate.FundingSourceUpdate(fundingSourceType))
        )
    ).mapLeft { errorMapper.mapErrors(it) }
        .map { setScheduleUpdateResponseMapper.toDomain(it).setSchedule }
}
