/*
 * Fetches the simplified onboarding questions for the current user from the onboarding BFF client.
 * The user comes from UserManager, and its id is converted with UserIdBffMapper before the call.
 * On the result, map turns a success into the simplified questions response, and mapLeft turns a
 * failure into errors through OnboardingBffErrorMapper.
 */
package com.velvomex.features.onboarding.shared.integration.service

import com.velvomex.base.integration.mapper.onboardingbff.DebitTransferRequestMapper
import com.velvomex.base.integration.mapper.onboardingbff.OnboardingBffErrorMapper
import com.velvomex.base.integration.mapper.onboardingbff.UserIdBffMapper
import com.velvomex.client.onboardingbff.OnboardingBffClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.SimplifyQuestionsResponseMapper

class OnboardingBffService internal constructor(
    private val client: OnboardingBffClient,
    private val userManager: UserManager,
    private val errorMapper: OnboardingBffErrorMapper,
    private val userIdMapper: UserIdBffMapper,
    private val addCashDebitTransferRequestMapper: DebitTransferRequestMapper,
    private val simplifyQuestionsResponseMapper: SimplifyQuestionsResponseMapper
) {
    /**
     * The user id is read afresh on each call, so the request follows whichever user UserManager
     * holds at that moment. map touches only a successful result and mapLeft only a failed one, so
     * exactly one of the two mappers runs.
     */
    suspend fun getQuestionsSimplified() =
        client.getQuestionsSimplified(
            userId = userIdMapper.toClient(userManager.requireUser().id)
        )
            .map { simplifyQuestionsResponseMapper.toSimplifyQuestionsResponse(it) }
            .mapLeft { errorMapper.toErrors(it) }
}
