/*
 * Loads the data for the checking home screen. It fetches the onboarding landing view for the
 * current user and checking account, and maps the response to BankValuePropViewData. Failures from
 * the client call are turned into in-app errors. If the response's tier cannot be mapped, the
 * result is a single unknown error.
 */
package com.velvomex.features.checking.home.domain.repository

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.home.domain.mapper.BankValuePropMapper
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData

class BankValuePropRepositoryImpl(
    private val checkingClient: CheckingClient,
    private val userManager: UserManager,
    private val userIdMapper: CheckingUserIdMapper,
    private val checkingAccountManager: CheckingAccountStore,
    private val accountIdMapper: AccountIdMapper,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val bankValuePropViewDataMapper: BankValuePropMapper,
    private val inAppErrorFactory: InAppErrorFactory,
) : HomeRepository {
    /**
     * The bare return inside map is a non-local return from loadHome. An unmappable response
     * therefore gives Left with one unknown error and skips mapLeft. This means mapLeft only
     * converts errors that come from getOnboardingLandingView.
     */
    override suspend fun loadHome(): Either<List<InAppError>, BankValuePropViewData> = checkingClient
        .getOnboardingLandingView(
            userId = userIdMapper.toClientUserId(userManager.requireUser().userId),
            accountId = accountIdMapper.toClientAccountId(checkingAccountManager.requireAccount().id),
        ).map { content ->
            bankValuePropViewDataMapper.map(content)
                ?: return Either.Left(listOf(inAppErrorFactory.createUnknownError()))
        }.mapLeft { content ->
            content.let(checkingDomainErrorMapper::mapErrors)
        }
}
