/*
 * Drives the signup account steps against several remote clients and returns each outcome as an
 * Either with a list of Error on the left. Submitting account types sends an enrollment to the
 * experiences client. On success it reloads the user's accounts from the monolith account client,
 * which writes them into InvestAccountsStore through accountsCallback. Saving an address first
 * confirms enrollment with the checking client, then requests a brokerage agreement from the
 * subscription management client, and passes the agreement on only if confirmation succeeded. Each
 * remote call reads the user id from UserManager at call time and converts it with the mapper for
 * that client.
 */
package com.velvomex.features.onboarding.signup.main.domain

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountMapper
import com.velvomex.base.integration.mapper.profile.ProfileMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.StashAccountTypeMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.experiences.ExperiencesClient
import com.velvomex.client.experiences.model.accounts.AccountType
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.monolith.account.model.AccountsResponse
import com.velvomex.client.monolith.profile.MonolithProfileClient
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.integration.mapper.CreateAccountRequestMapper
import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.checking.integration.model.Enrollment
import com.velvomex.features.checking.integration.model.request.CreateAccountRequest
import com.velvomex.features.onboarding.shared.integration.mapper.agreement.BrokerageClientAgreementResponseMapper
import com.velvomex.features.onboarding.shared.model.agreement.Agreement
import com.velvomex.features.onboarding.signup.main.domain.mapper.AccountTypeMapper
import com.velvomex.features.onboarding.signup.main.domain.mapper.EnrollmentMapper
import com.velvomex.features.onboarding.signup.main.domain.mapper.UserIdMapper
import com.velvomex.internal.models.Profile
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.Error
import kotlinx.coroutines.coroutineScope

/**
 * Implements SignupRepository with only read-only fields, so all shared state lives in UserManager
 * and InvestAccountsStore.
 */
internal class AccountAgreementRepositoryImpl(
    private val userManager: UserManager,
    private val checkingUserIdMapper: CheckingUserIdMapper,
    private val createAccountRequestMapper: CreateAccountRequestMapper,
    private val checkingClient: CheckingClient,
    private val checkingErrorMapper: CheckingErrorMapper,
    private val userIdMapper: com.velvomex.base.integration.mapper.monolith.UserIdMapper,
    private val monolithProfileClient: MonolithProfileClient,
    private val errorMapper: MonolithErrorMapper,
    private val profileMapper: ProfileMapper,
    private val accountsManager: InvestAccountsStore,
    private val experiencesClient: ExperiencesClient,
    private val subscriptionErrorMapper: SubscriptionErrorMapper,
    private val subscriptionUserIdMapper: com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper,
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val subscriptionClient: SubscriptionManagementClient,
    private val brokerageClientAgreementResponseMapper: BrokerageClientAgreementResponseMapper,
    private val enrollmentMapper: EnrollmentMapper,
    private val accountTypeMapper: AccountTypeMapper,
    private val monolithAccountClient: MonolithAccountClient,
    private val accountMapper: StashAccountMapper,
    private val inAppErrorFactory: InAppErrorFactory,
    private val experiencesUserIdMapper: UserIdMapper,
) : SignupRepository {

    /**
     * Every getStashAccounts result, success or failure, goes through this lambda into
     * cacheAccounts.
     */
    private val accountsCallback = { it: Either<*, AccountsResponse> ->
        cacheAccounts(it)
    }


    private val userCallback = { it: Either<*, Profile> ->
        saveUser(it)
    }


    private fun cacheAccounts(response: Either<*, AccountsResponse>) {
        // Only a Right value is cached. On Left, orNull yields null and the store keeps its
        // previous accounts. Each client account is mapped to the domain model, and the whole list
        // is handed over tagged with AccountsResponseSource.AccountService.
        response.orNull()?.let { accountsResponse ->
            val accounts = accountsResponse.accounts.map { accountMapper.toDomain(it) }
            accountsManager.updateAccounts(accounts, AccountsResponseSource.AccountService)
        }
    }

    private fun saveUser(response: Either<*, Profile>) {
        response.orNull()?.let { profile ->
            userManager.updateProfile(profile)
        }
    }

    override suspend fun submitAccounts(accountTypes: List<StashAccountType>): Either<List<Error>, Unit> {

        // Uses the experiences id mapper. The other calls below convert the same user id with the
        // mapper for their own client.
        val userId = experiencesUserIdMapper.toUserId(userManager.requireUser().userId)
        // Bank DDA is always appended after the mapped types, and the list is not deduplicated. An
        // empty input yields just [ACCOUNT_TYPE_BANK_DDA], and [A, B] yields [A', B',
        // ACCOUNT_TYPE_BANK_DDA].
        val accounts = accountTypes.map {
            accountTypeMapper.toAccountType(it)
        } + AccountType.ACCOUNT_TYPE_BANK_DDA

        val enrollment = enrollmentMapper.toEnrollment(accounts)

        when (val response = experiencesClient.submitEnrollment(userId, enrollment)) {
            is Either.Right -> {
                // refreshes the cached accounts
                getStashAccounts()

                // Success is returned whatever getStashAccounts yields. The store is updated only
                // if that reload succeeded.
                return Either.Right(Unit)
            }

            is Either.Left -> {
                // The response's errors are not mapped. The caller gets one error built by
                // inAppErrorFactory instead.
                return Either.Left(listOf(inAppErrorFactory.createErrorWithCode()))
            }
        }
    }


    // The agreement is returned only when the enrollment confirmation succeeded
    override suspend fun saveAddress(address: Address, type: StashAccountType?): Either<List<Error>, Agreement> =
        coroutineScope {
            // Both calls run one after the other in this order. The agreement is requested even
            // when confirmation fails, and in that case its result is discarded.
            val confirmEnrollmentResponse = confirmEnrollment(address)
            val agreementResponse = requestBrokerageAgreement(type)
            when (confirmEnrollmentResponse) {
                is Either.Right -> {
                    // If confirmation succeeded, the agreement result is returned unchanged, so a
                    // failed agreement request still reaches the caller as Left.
                    return@coroutineScope agreementResponse
                }

                is Either.Left -> {
                    // Confirmation errors take precedence and are rewrapped so the Left carries
                    // the Agreement result type.
                    return@coroutineScope Either.Left(confirmEnrollmentResponse.value)
                }
            }
        }

    /**
     * Builds an enrollment from the address with the second Enrollment argument set to false and
     * converts it to the checking client's request shape. Any checking errors are mapped into the
     * shared Error list, and success carries no data.
     */
    internal suspend fun confirmEnrollment(address: Address): Either<List<Error>, Unit> {
        val request = CreateAccountRequest(
            Enrollment(address, false)
        )
        val userId = checkingUserIdMapper.toClientUserId(userManager.requireUser().userId)
        val clientRequest = createAccountRequestMapper.toCreateAccountRequest(request)
        return when (val response = checkingClient.confirmEnrollment(userId, clientRequest)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(checkingErrorMapper.mapErrors(response.value))
        }
    }

    internal suspend fun getStashAccounts(): Either<List<Error>, AccountsResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        // ErrorResults wraps the outcome as an Either, so the same value can go both to the cache
        // callback and to the caller.
        val result = when (val response = monolithAccountClient.getAccounts(userId)) {
            is Either.Right -> ErrorResults.success(response.value)
            is Either.Left -> ErrorResults.failure(errorMapper.mapErrors(response.value))
        }
        // The cache is updated before the result is returned, so callers that ignore the return
        // value, like submitAccounts, still see fresh store contents.
        accountsCallback.invoke(result)
        return result
    }

    internal suspend fun requestBrokerageAgreement(accountArg: StashAccountType?): Either<List<Error>, Agreement> {
        val userId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // A null account type is passed to the client as null rather than being mapped.
        val accountType = accountArg?.let { stashAccountTypeMapper.toClient(it) }
        // On success only the agreement field of the mapped response is kept. Errors are converted
        // with the subscription error mapper.
        return when (val response = subscriptionClient.requestBrokerageAgreement(userId, accountType)) {
            is Either.Right -> Either.Right(
                brokerageClientAgreementResponseMapper
                    .mapBrokerageClientAgreementResponse(response.value).agreement
            )
            is Either.Left -> Either.Left(subscriptionErrorMapper.toErrorList(response.value))
        }
    }
}
