/*
 * Puts the close-account operations in front of several remote clients: checking, monolith account
 * and portfolio, subscription management and customers. Every public method reads the current user
 * with userManager.requireUser() and converts that id, plus any account id, with the mapper that
 * belongs to the target client. It then turns the client's Either into Either<List<StashError>, T>
 * through ErrorResults, using that client's own error mapper. All methods except submitTaxForm
 * make one client call. submitTaxForm may first run confirmAccountClosure, which writes fetched
 * checking accounts to the account store. It then joins IRA eligibility with the result of
 * getPortfolio through responseAdapter.
 */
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
import com.velvomex.features.settings.closeaccount.model.IraCloseAccountStatus
import com.velvomex.features.settings.closeaccount.repository.CloseAccountRepository
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.features.settings.domain.mapper.UserIdMapper as CustomersUserIdMapper
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.StashError

/**
 * The id and error mappers come in per-client groups because each client takes its own user-id
 * type and returns its own error type, so a method must use the mappers that match the client it
 * calls.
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
    private val customersErrorMapper: CustomersErrorMapper,
    private val customersUserIdMapper: CustomersUserIdMapper,
) : CloseAccountRepository {

    /**
     * Closes the given checking account through closeDebitAccount; any success body is dropped and
     * Unit is returned, and failures go through the checking error mapper.
     */
    override suspend fun submitCloseRequest(
        checkingAccountId: CheckingAccountId,
    ): Either<List<StashError>, Unit> {
        // The user is read on every call, so the request always uses whoever is current at that
        // moment, not a user captured earlier.
        val clientUserId = checkingIdMapper.toClientUserId(userManager.requireUser().userId)
        val clientAccountId = checkingAccountIdMapper.toClientAccountId(checkingAccountId)

        return when (val response = checkingClient.closeDebitAccount(clientUserId, clientAccountId)) {
            is Either.Left -> ErrorResults.fromErrors(checkingDomainErrorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    /**
     * No reason text is sent: this calls cancelRetirementAccount on the monolith account client
     * for the given account and returns Unit on success.
     */
    override suspend fun saveCloseReason(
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
     * Takes no argument and calls cancelTier for the current user; subscription errors are turned
     * into a list with toErrorList, and success carries only Unit.
     */
    override suspend fun fetchCloseReasons(): Either<List<StashError>, Unit> {
        val clientUserId = subscriptionManagementIdMapper.toClient(userManager.requireUser().userId)

        return when (val response = subscriptionManagementClient.cancelTier(clientUserId)) {
            is Either.Left -> ErrorResults.fromErrors(subscriptionManagementErrorMapper.toErrorList(response.value))
            is Either.Right -> ErrorResults.wrapValue(Unit)
        }
    }

    /**
     * Asks the customers service for retention offers and returns true only if at least one offer
     * has type STASH_GROWTH_MONTHLY_RETENTION_OFFER. An empty offers list gives false, and a
     * failure becomes a one-element error list.
     */
    override suspend fun loadAccountSummary(): Either<List<StashError>, Boolean> {
        val clientUserId = customersUserIdMapper.toUserId(userManager.requireUser().userId)

        return when (val response = customersClient.getOffers(clientUserId, OfferTypeQueryParam.retention)) {
            is Either.Left -> ErrorResults.fromErrors(listOf(customersErrorMapper.map(response.value)))
            is Either.Right -> ErrorResults.wrapValue(
                response.value.offers.any { it.type == OfferType.STASH_GROWTH_MONTHLY_RETENTION_OFFER }
            )
        }
    }

    /**
     * Fetches the user's checking accounts and maps them to the domain response. The same Either
     * is passed to accountsCallback and then returned, so the caller gets exactly what was stored.
     */
    override suspend fun confirmAccountClosure(): Either<List<StashError>, GetAccountsResponse> {
        val clientUserId = checkingIdMapper.toClientUserId(userManager.requireUser().userId)
        val response = when (val response = checkingClient.getAccounts(clientUserId)) {
            is Either.Left -> ErrorResults.fromErrors(checkingDomainErrorMapper.mapErrors(response.value))
            is Either.Right -> ErrorResults.wrapValue(getAccountsResponseMapper.toDomain(response.value))
        }

        // The store is written before the result goes back, and only on success; a Left leaves the
        // stored accounts unchanged.
        accountsCallback(response)

        return response
    }

    /**
     * Builds the IRA close status from two monolith calls, eligibility first and then the
     * portfolio. Neither result is mapped to StashError here, so resolveStatus alone decides how
     * their failures show up. With refresh false, no checking request is made.
     */
    override suspend fun submitTaxForm(
        refresh: Boolean,
        accountId: StashAccountId,
        accountType: StashAccountType
    ): Either<List<StashError>, IraCloseAccountStatus> {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        // Reloads the bank accounts first; only the side effect of the call is wanted.
        if (refresh) confirmAccountClosure()

        // The raw client response, Left included, is handed to the adapter as it is.
        val eligibilityResponse = accountClient.getIraFullDistributionEligibility(
            clientUserId,
            clientAccountId
        )

        // getPortfolio(accountId) runs as an argument, so the portfolio request happens after the
        // eligibility request and before resolveStatus runs.
        return responseAdapter.resolveStatus(
            iraFullDistributionEligibilityResponse = eligibilityResponse,
            portfolioResponse = getPortfolio(accountId),
            accountId = accountId,
            accountType = accountType
        )
    }

    /**
     * The close reason goes as the distribution code and the two confirmations as the e-signature
     * and full-withdrawal flags.
     */
    override suspend fun requestAccountClosure(
        accountId: StashAccountId,
        closeReason: String,
        fedWithholdingType: String,
        fedWithholdingValue: Int,
        stateWithholdingType: String,
        stateWithholdingValue: Int,
        confirmed: Boolean,
        confirmedGenericNotice: Boolean,
    ): Either<List<StashError>, Unit> {
        // Uses the same monolith user and account id mappers as saveCloseReason and submitTaxForm.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        // The withholding type strings and integer values pass through unchanged; no range or
        // format check is made here.
        val body = iraDistributionMapper.toSubmitRequest(
            distributionCode = closeReason,
            federalTaxWithholdingType = fedWithholdingType,
            federalTaxWithholdingValue = fedWithholdingValue,
            stateTaxWithholdingType = stateWithholdingType,
            stateTaxWithholdingValue = stateWithholdingValue,
            eSignatureAgreed = confirmed,
            fullWithdrawal = confirmedGenericNotice,
        )

        // A single call sends the whole distribution request; a Left is mapped with the monolith
        // error mapper, and success returns only Unit.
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
     * Never returns an error Either. On failure it returns an empty PortfolioResponse whose
     * requestError is built from the monolith error, so code reading the result has to check
     * requestError.
     */
    private suspend fun getPortfolio(accountId: StashAccountId): PortfolioResponse {
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientAccountId = accountIdMapper.toClient(accountId)

        // Only a successful response goes through portfolioResponseMapper; the failure branch
        // keeps the default fields of a new PortfolioResponse.
        return when (val response = portfolioClient.getPortfolio(clientUserId, clientAccountId)) {
            is Either.Left -> PortfolioResponse().apply { requestError = requestErrorFactory.fromMonolithError(response.value) }
            is Either.Right -> portfolioResponseMapper.mapPortfolioResponse(response.value)
        }
    }
}
