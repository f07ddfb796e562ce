/*
 * Implements SetScheduleRepository on top of the auto-stash monolith client, plus the customers
 * client for one onboarding answer. Each schedule call resolves the current user through
 * userManager.requireUser, converts domain account and card ids to client ids, and calls the
 * client. Client errors are converted by the matching error mapper onto the left side of the Arrow
 * Either. After a successful create, update or delete, the same monolith client is asked to emit
 * an AutoStashResult event describing what changed. Loading only reads and emits nothing.
 */
package com.velvomex.features.invest.setschedule.domain.integration

import arrow.core.left
import arrow.core.right
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.questions.CustomerAnswer
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.client.monolith.autostash.model.AutoStashResult
import com.velvomex.client.monolith.autostash.model.CreateAllocation
import com.velvomex.client.monolith.autostash.model.CreateSetSchedule
import com.velvomex.client.monolith.autostash.model.CreateSetScheduleRequest
import com.velvomex.client.monolith.autostash.model.SetAutoInvestInfo
import com.velvomex.client.monolith.autostash.model.SetScheduleAllocationUpdateRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.setschedule.domain.mapper.CardIdMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleMapper
import com.velvomex.features.invest.setschedule.domain.model.CardId2
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.domain.repository.SetScheduleRepository
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import java.time.LocalDate

/**
 * Keeps no state between calls; every operation looks up the user id again instead of caching it,
 * so a change of user is picked up on the next call.
 */
internal class SetAutoInvestRepositoryImpl(
    private val monolithAutoStashClient: MonolithAutoStashClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val cardIdMapper: CardIdMapper,
    private val domainErrorMapper: MonolithErrorMapper,
    private val setScheduleMapper: SetScheduleMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: CustomersErrorMapper,
) : SetScheduleRepository {

    /**
     * Changes the amount of one card's allocation in an existing schedule; the emitted
     * SuccessUpdate carries the allocation returned in the response, not the requested amount.
     */
    override suspend fun updateSchedule(
        accountId: StashAccountId2,
        sourceId: CardId2,
        amount: Float,
    ) = run {
        // The client ids are computed once and reused for both the request and the event, so both
        // always name the same account and card.
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientCardId = cardIdMapper.toClient(sourceId)
        monolithAutoStashClient.updateSetScheduleAllocation(
            userId = userId,
            stashAccountId = clientAccountId,
            cardId = clientCardId,
            setScheduleAllocationUpdateRequest = SetScheduleAllocationUpdateRequest(amount),
        ).mapLeft(domainErrorMapper::mapErrors)
            .map { response ->
                monolithAutoStashClient.emitEvent(
                    event = AutoStashResult.SuccessUpdate(
                        info = SetAutoInvestInfo(
                            accountId = clientAccountId,
                            cardId = clientCardId,
                            allocation = response.allocation,
                        ),
                    ),
                )
            }
    }

    /**
     * A response without a setSchedule becomes null on the right side, so having no schedule is a
     * success, not an error; only client failures go left.
     */
    override suspend fun loadSchedules(
        accountId: StashAccountId2,
    ) = monolithAutoStashClient.getSetSchedule(
        userId = userIdMapper.toClient(userManager.requireUser().userId),
        stashAccountId = accountIdMapper.toClient(accountId),
    ).mapLeft(domainErrorMapper::mapErrors)
        .map { result ->
            result.setSchedule?.let { setScheduleMapper.toDomain(it) }
        }

    /**
     * Builds a schedule with exactly one allocation, for the given card and amount, using the
     * mapped frequency and the given first execution date.
     */
    override suspend fun createSchedule(
        accountId: StashAccountId2,
        sourceId: CardId2,
        amount: Float,
        frequency: SetScheduleFrequency,
        nextExecution: LocalDate,
    ) = run {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientCardId = cardIdMapper.toClient(sourceId)
        // Not paused: the first investment waits for the next execution date.
        monolithAutoStashClient.createSetSchedule(
            userId = userId,
            stashAccountId = clientAccountId,
            createSetScheduleRequest = CreateSetScheduleRequest(
                createSetSchedule = CreateSetSchedule(
                    setScheduleFrequencyMapper.toClient(frequency),
                    paused = false,
                    nextExecution = nextExecution,
                    allocations = listOf(
                        CreateAllocation(
                            cardId = clientCardId,
                            amount = amount,
                        )
                    )
                )
            )
        ).mapLeft(domainErrorMapper::mapErrors)
            .map { response ->
                // Only the allocation created for this card is reported
                val newAllocation = response
                    .setSchedule.allocations
                    .find { it.cardId.id == clientCardId.id }

                // Picks this card's allocation by comparing id values. For example, with a request
                // for card A and a response holding allocations for A and B, only A's allocation
                // is emitted. If no allocation matches, no event is emitted and the call still
                // succeeds.
                if (newAllocation != null) {
                    monolithAutoStashClient.emitEvent(
                        event = AutoStashResult.SuccessUpdate(
                            info = SetAutoInvestInfo(
                                accountId = clientAccountId,
                                cardId = clientCardId,
                                allocation = newAllocation,
                            ),
                        ),
                    )
                }
            }
    }

    /**
     * Removes this card's allocation from the schedule through deleteSetScheduleAllocation; on
     * success the SuccessDelete event carries only the card id, since no allocation remains to
     * report.
     */
    override suspend fun pauseSchedule(
        accountId: StashAccountId2,
        cardId: CardId2,
    ) = run {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)
        val clientCardId = cardIdMapper.toClient(cardId)
        // Errors are mapped by domainErrorMapper here too, so this method fails in the same way as
        // the create and update paths.
        monolithAutoStashClient.deleteSetScheduleAllocation(
            userId = userId,
            stashAccountId = clientAccountId,
            cardId = clientCardId
        ).mapLeft { errors ->
            domainErrorMapper.mapErrors(errors)
        }.map {
            monolithAutoStashClient.emitEvent(
                event = AutoStashResult.SuccessDelete(
                    cardId = clientCardId,
                )
            )
        }
    }

    /**
     * Stores a fixed answer for a fixed question key; the value passed as userId is a constant
     * ObjectId, not the current user's id. Any client success becomes Unit on the right, and a
     * failure becomes a list of mapped errors on the left.
     */
    override suspend fun confirmStateZeroAutoInvestScheduled() = customersClient.updateCustomerQuestion(
        userId = ObjectId("onboarding-funding-choice"),
        customerQuestionRequest = CustomerQuestionRequest(CustomerAnswer("SELF_MANAGED_AUTOMATION_QUEUED"))
    ).fold(
        ifLeft = { it.mapCustomersError() },
        ifRight = { Unit.right() },
    )

    /**
     * Maps one customers error and wraps it in a one-element list on the left side.
     */
    private fun CustomerModel.mapCustomersError() =
        listOf(customersErrorMapper.map(this)).left()
}
