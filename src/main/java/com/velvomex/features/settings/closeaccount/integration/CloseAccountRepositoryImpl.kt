package com.velvomex.features.settings.closeaccount.integration

import arrow.core.Either
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.account.IraDistributionMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.subscriptions.offers.OfferType
import com.velvomex.client.customers.model.subscriptions.offers.OfferTypeQueryParam
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.monolith.portfolio.MonolithPortfolioClient
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.integration.mapper.GetAccountsResponseMapper
import com.velvomex.features.checking.integration.model.response.GetAccountsResponse
import com.velvomex.features.settings.closeaccount.integration.adapter.CloseAccountStatusMapper
import com.velvomex.features.settings.closeaccount.model.CloseAccountStatus
import com.velvomex.features.settings.closeaccount.repository.CloseAccountRepository
import com.velvomex.features.settings.domain.mapper.StashCustomersErrorMapper
import com.velvomex.features.settings.domain.mapper.StashCustomersUserIdMapper
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.StashError

/**
 * Each method converts the current user id, and any account id, with the mapper paired to the
 * client it calls, because each client takes its own id type. Client errors are turned into a list
 * of StashError, and success bodies that aren't needed become Unit.
 */
internal class CloseAccountRepositoryImpl(
    private val userManager: UserManager,
    private val accountManager: CheckingAccountStore,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val checkingAccountIdMapper: com.velvomex.base.integration.mapper.checking.AccountIdMapper,
    private val requestErrorFactory: RequestErrorFactory,
    private val portfolioResponseMapper: PortfolioResponseMapper,
    private val portfolioClient: MonolithPortfolioClient,
    private val checkingClient: CheckingClient,
    private val subscriptionManagementClient: SubscriptionManagementClient,
    private val accountClient: MonolithAccountClient,
    private val getAccountsResponseMapper: GetAccountsResponseMapper,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val responseAdapter: CloseAccountStatusMapper,
    private val iraDistributionMapper: IraDistributionMapper,
    private val subscriptionManagementErrorMapper: SubscriptionErrorMapper,
    private val subscriptionManagementIdMapper: com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper,
    private val checkingIdMapper: CheckingUserIdMapper,
    private val errorMapper: MonolithErrorMapper,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: StashCustomersErrorMapper,
    private val customersUserIdMapper: StashCustomersUserIdMapper,
) : CloseAccountRepository {

    override suspend fun closeDebitAccount(
        checkingAccountId: CheckingAccountId,
    ): Either<List<StashError>, Unit> {
        // The checking client uses the checking id mappers, not the monolith ones used by the
        // retirement and IRA calls.
        val clientUserId = checkingIdMapper.toClientUserId(userManager.requireUser().userId)
        val clientAccountId = checkingAccountIdMapper.toClientAccountId(checkingAccountId)

        return when (val response = checkingClient.closeDebitAccount(clientUserId, clientAccountId)) {
            is Either.Left -> ErrorResults.fromErrors(checkingDomainErrorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    override suspend fun cancelRetirementAccount(
        accountId: StashAccountId,
    ): Either<List<StashError>, Unit> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        return when (val response = accountClient.cancelRetirementAccount(clientUserId, clientAccountId)) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    /**
     * Takes no account id; it acts on the current user's subscription as a whole.
     */
    override suspend fun cancelTier(): Either<List<StashError>, Unit> {
        val clientUserId = subscriptionManagementIdMapper.toClient(userManager.requireUser().userId)

        return when (val response = subscriptionManagementClient.cancelTier(clientUserId)) {
            is Either.Left -> ErrorResults.fromErrors(subscriptionManagementErrorMapper.toErrorList(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    override suspend fun getIsEligibleForRetentionOffer(): Either<List<StashError>, Boolean> {
        val clientUserId = customersUserIdMapper.toUserId(userManager.requireUser().userId)

        // Only the customer client reports a single error, so it is wrapped in a one-element list
        // to match the shared error type.
        return when (val response = customersClient.getOffers(clientUserId, OfferTypeQueryParam.retention)) {
            is Either.Left -> ErrorResults.fromErrors(listOf(customersErrorMapper.mapError(response.value)))
            is Either.Right -> ErrorResults.wrapValue(
                response.value.offers.any { it.type == OfferType.STASH_GROWTH_MONTHLY_RETENTION_OFFER }
            )
        }
    }

    override suspend fun loadStashBankAccount(): Either<List<StashError>, GetAccountsResponse> {
        val clientUserId = checkingIdMapper.toClientUserId(userManager.requireUser().userId)
        val response = when (val response = checkingClient.getAccounts(clientUserId)) {
            is Either.Left -> ErrorResults.fromErrors(checkingDomainErrorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(getAccountsResponseMapper.toDomain(response.value))
        }

        // Accounts are stored only on success; on Left nothing is stored, and the result is
        // returned unchanged either way.
        accountsCallback(response)

        return response
    }

    override suspend fun loadCloseAccountDetails(
        refresh: Boolean,
        accountId: StashAccountId,
        accountType: StashAccountType
    ): Either<List<StashError>, CloseAccountStatus> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        // Reloads the bank accounts first; only the side effect of the call is wanted.
        if (refresh) loadStashBankAccount()

        // These calls run one after another: the optional refresh, then eligibility, then the
        // portfolio fetch inside the resolveStatus arguments.
        val eligibilityResponse = accountClient.getIraFullDistributionEligibility(
            clientUserId,
            clientAccountId
        )

        // The eligibility Either is passed through unmapped, so resolveStatus decides how an
        // eligibility error combines with the portfolio result.
        return responseAdapter.resolveStatus(
            eligibility = eligibilityResponse,
            portfolio = getPortfolio(accountId),
            accountId = accountId,
            accountType = accountType
        )
    }

    /**
     * The date of birth arrives with a String day but Int month and year; all three go to the
     * mapper as given.
     */
    override suspend fun submitIraDistributions(
        accountId: StashAccountId,
        fullName: String,
        ssn: String,
        dobMonth: Int,
        dobDay: String,
        dobYear: Int,
        electronicSignature: Boolean,
        foreignBeneficiaryStatement: Boolean,
    ): Either<List<StashError>, Unit> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        val body = iraDistributionMapper.toSubmitRequest(
            fullName = fullName,
            ssn = ssn,
            dobMonth = dobMonth,
            dobDay = dobDay,
            dobYear = dobYear,
            electronicSignature = electronicSignature,
            foreignBeneficiaryStatement = foreignBeneficiaryStatement,
        )

        // The submit response body is discarded; callers only learn whether it succeeded.
        val response = accountClient.submitIraDistributions(clientUserId, clientAccountId, body)

        return when (response) {
            is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    /**
     * Stores every loaded checking account in the account manager.
     */
    private val accountsCallback: (Either<List<StashError>, GetAccountsResponse>) -> Unit = { response ->

        response.getOrNull()?.let { accountsResponse ->
            accountsResponse.accounts.map(accountManager::upsertAccount)
        }
    }


    /**
     * Portfolio failures never surface as Left: a blank PortfolioResponse carries the error in
     * requestError instead, so resolveStatus must check requestError before reading portfolio
     * fields.
     */
    private suspend fun getPortfolio(accountId: StashAccountId): PortfolioResponse {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        return when (val response = portfolioClient.getPortfolio(clientUserId, clientAccountId)) {
            is Either.Left -> PortfolioResponse().apply { requestError = requestErrorFactory.fromError(response.value) }
            is Either.Right -> portfolioResponseMapper.mapPortfolioResponse(response.value)
        }
    }
}
