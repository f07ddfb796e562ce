/*
 * Gathers the data behind the user profile settings screen from several services and hands it to a
 * SettingsAssembler in one call. getUserProfileSettings starts every request before awaiting any
 * of them. Bank links, coach recommendations for the SETTINGS context, the latest e-signatures and
 * the dispute flag are obtained as awaitable results. Customer capabilities and StashWorks status
 * run as async children of a coroutineScope. The awaited values are passed by position, so their
 * order must match the assembler's parameters.
 */
package com.velvomex.alnozo.aggregator

import arrow.core.Either
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.base.integration.service.CoachService
import com.velvomex.client.checking.model.DisputesResponse
import com.velvomex.client.checking.model.disputes.DisputeStatus
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.stashworks.StashWorksClient
import com.velvomex.client.stashworks.model.StashWorksStatusResponse
import com.velvomex.client.stashworks.model.StashworksModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.settings.domain.mapper.UserIdMapper
import com.velvomex.features.settings.integration.SettingsAssembler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

class UserProfileSettingsAggregator(
    private val coachService: CoachService,
    private val bankLinkRepository: BankLinkRepository,
    private val subscriberContentService: SubscriberContentService,
    private val checkingService: CheckingService,
    private val customersClient: CustomersClient,
    private val userIdMapper: UserIdMapper,
    private val userManager: UserManager,
    private val userProfileSettingsAdapter: SettingsAssembler,
    private val stashWorksClient: StashWorksClient
) {

    /**
     * Returns true only for a Right whose disputes include at least one in SIGNATURE_NEEDED or
     * EVIDENCE_NEEDED, so a Right with an empty list gives false. The receiver is never read, only
     * the argument, which is why the caller passes the same value twice.
     */
    private fun Either<List<*>, DisputesResponse>.hasActionableDisputes(
        getDisputesResponse: Either<List<*>, DisputesResponse>
    ): Boolean = when (getDisputesResponse) {
        is Either.Right -> {
            getDisputesResponse.value.disputes
                .any {
                    it.status == DisputeStatus.SIGNATURE_NEEDED ||
                        it.status == DisputeStatus.EVIDENCE_NEEDED
                }
        }
        is Either.Left -> {
            // Errors are treated as having no actionable disputes
            getDisputesResponse.value
            false
        }
    }

    fun fetchRecommendations() = coachService.getRecommendationsResponse(RecommendationContext.SETTINGS)

    /**
     * Reduces each disputes result to the single actionable flag, so a Left result reaches the
     * assembler as false rather than as an error.
     */
    fun fetchDisputeStatus() = checkingService.getDisputes()
        .map { getDisputesResponse ->
            getDisputesResponse.hasActionableDisputes(getDisputesResponse)
        }

    suspend fun getUserProfileSettings() = coroutineScope {
        val bankLinkResponse = bankLinkRepository.getLinks()
        val coachRecommendations = fetchRecommendations()
        val subscriberContentResponse = subscriberContentService.requestUserLatestESignatures()
        val hasActionableDisputes = fetchDisputeStatus()
        // Both async blocks run concurrently inside coroutineScope; if either throws, the scope
        // cancels the other and getUserProfileSettings rethrows. Each calls requireUser on its own
        // and maps the same user id through a different mapper method.
        val investmentsResponse = async {
            customersClient.getCapabilities(
                userIdMapper.toUserId(userManager.requireUser().id)
            )
        }
        val swResponse = async {
            stashWorksClient.getStashWorksStatus(userIdMapper.toStashWorksUserId(userManager.requireUser().id))
        }

        userProfileSettingsAdapter.assembleSettings(
            bankLinkResponse.await(),
            coachRecommendations.await(),
            subscriberContentResponse.await(),
            investmentsResponse.await(),
            @Suppress("UNCHECKED_CAST") (swResponse.await() as Either<StashworksModel, StashWorksStatusResponse>),
            hasActionableDisputes.await()
        )
    }
}
