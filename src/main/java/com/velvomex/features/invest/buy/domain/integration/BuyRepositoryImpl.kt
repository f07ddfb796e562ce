/*
 * Wraps the transaction, portfolio, checking, coach, bank-link and customer clients behind
 * BuyRepository, turning each client result into Either<List<ErrorDetail>, T> through the matching
 * error and response mappers. placeOrder sends a buy-with-deposit request and passes its result
 * through withEvent with an InvestBuyEvent. The two card methods begin a transaction and load the
 * portfolio concurrently inside coroutineScope. If the begin response lists a STASH_DEBIT funding
 * source, they then look up that account's status and balance before building a
 * BuyTransactionModel. Failures are checked in a fixed order, so the earliest failing step decides
 * the Left value.
 */
package com.velvomex.features.invest.buy.domain.integration

import arrow.core.Either
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.api.plastic.model.FundingSourceId
import com.velvomex.api.plastic.model.ProviderType
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.checking.AccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.base.integration.mapper.coach.CoachErrorMapper
import com.velvomex.base.integration.mapper.coach.CoachUserIdMapper
import com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper
import com.velvomex.base.integration.mapper.monolith.CardUuidMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionBeginResponseMapper
import com.velvomex.base.integration.mapper.monolith.transactions.TransactionResponseNewMapper
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.base.integration.service.BankAccountServiceK
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.coach.CoachClient
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.questions.CustomerAnswer
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.externalaccounts.service.BankLinkService
import com.velvomex.client.monolith.portfolio.MonolithPortfolioClient
import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.topic.invest.InvestBuyEvent
import com.velvomex.datapolicy.withEvent
import com.velvomex.features.invest.buy.domain.integration.mapper.checking.CheckingAccountStatusAndBalanceMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.monolith.BuyWithDepositPurchaseMapper
import com.velvomex.features.invest.buy.domain.integration.mapper.monolith.StashAccountIdMapper as MonolithAccountIdMapper
import com.velvomex.features.invest.buy.domain.model.BuyOrder
import com.velvomex.features.invest.buy.domain.model.BuyTransactionModel
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.buy.domain.model.Order
import com.velvomex.features.invest.buy.domain.repository.BuyRepository
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import com.velvomex.utils.toMoneyValue
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Repository for the buy flow: begins buy transactions, places purchases, fetches
 * recommendations and records the onboarding funding choice.
 */
internal class BuyRepositoryImpl(
    private val monolithClient: MonolithTransactionsClient,
    private val coachClient: CoachClient,
    private val checkingClient: CheckingClient,
    private val accountStatusAndBalanceResponseMapper: CheckingAccountStatusAndBalanceMapper,
    private val portfolioClient: MonolithPortfolioClient,
    private val bankAccountServiceK: BankAccountServiceK,
    private val bankLinkService: BankLinkService,
    private val requestErrorFactory: RequestErrorFactory,
    private val userManager: UserManager,
    private val coachErrorMapper: CoachErrorMapper,
    private val coachUserIdMapper: CoachUserIdMapper,
    private val coachRecommendationsResponseMapper: RecommendationsResponseMapper,
    private val monolithCardIdMapper: CardUuidMapper,
    private val monolithUserIdMapper: UserIdMapper,
    private val monolithAccountIdMapper: MonolithAccountIdMapper,
    private val transactionBeginResponseMapper: TransactionBeginResponseMapper,
    private val purchaseMapper: BuyWithDepositPurchaseMapper,
    private val transactionResponseNewMapper: TransactionResponseNewMapper,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val portfolioResponseMapper: PortfolioResponseMapper,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val inAppErrorFactory: ErrorFactory,
    private val userIdMapper: CheckingUserIdMapper,
    private val accountIdMapper: AccountIdMapper,
    private val errorMapper: CheckingErrorMapper,
    private val eventJet: EventJet,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: CustomersErrorMapper,
) : BuyRepository {

    // Maps the current user, the order's account and the order into the client's request types,
    // converts a Left through monolithErrorMapper and a Right through
    // transactionResponseNewMapper, and passes the mapped Either to withEvent with an
    // InvestBuyEvent keyed by buyOrder.accountId.
    override suspend fun placeOrder(
        buyOrder: BuyOrder,
        order: Order,
    ): Either<List<ErrorDetail>, @JvmSuppressWildcards TransactionResponseNew> =
        monolithClient.buyWithDeposit(
            userId = monolithUserIdMapper.toClient(userManager.requireUser().id),
            stashAccountId = monolithAccountIdMapper.mapStashAccountId(buyOrder),
            request = purchaseMapper.mapPurchase(order),
        ).let { response ->
            response.fold(
                ifLeft = { errors ->
                    Either.Left(
                        monolithErrorMapper.mapErrors(errors),
                    )
                },
                ifRight = {
                    Either.Right(transactionResponseNewMapper.mapTransactionResponseNew(it))
                },
            )
        }.withEvent(eventJet, InvestBuyEvent(buyOrder.accountId))

    // Despite its name, the accountId parameter is a whole BuyOrder; only monolithAccountIdMapper
    // reads it here. The card id is used only to begin the transaction, not for the funding-source
    // lookup.
    override suspend fun validateBuyForCard(
        accountId: BuyOrder,
        cardId: CardUuid,
    ): Either<List<ErrorDetail>, @JvmSuppressWildcards BuyTransactionModel> {
        // coroutineScope does not return until both async children finish, and if either child
        // throws, the scope cancels the other and rethrows.
        return coroutineScope {
            // The internal user id is converted three ways: for the transaction and portfolio
            // clients, for the checking client, and it is passed unconverted to bankLinkService.
            val userId = userManager.requireUser().id
            val clientUserId = monolithUserIdMapper.toClient(userId)
            val clientAccountId = monolithAccountIdMapper.mapStashAccountId(accountId)
            val clientCardId = monolithCardIdMapper.toClient(cardId)
            val checkingUserId = userIdMapper.toClientUserId(userId)
            // Client errors come back as Left values rather than exceptions, so this Deferred
            // always completes with an Either that is inspected after both calls have returned.
            val transactionAsync = async {
                monolithClient.beginTransaction(
                    userId = clientUserId,
                    stashAccountId = clientAccountId,
                    cardId = clientCardId,
                ).fold(
                    ifLeft = { error ->
                        Either.Left(
                            monolithErrorMapper.mapErrors(error),
                        )
                    },
                    ifRight = {
                        Either.Right(
                            transactionBeginResponseMapper.mapTransactionBeginResponse(
                                it,
                            ),
                        )
                    },
                )
            }

            // The portfolio call is folded into a PortfolioResponse rather than an Either. On
            // failure an empty response carries the request error, and that response is checked
            // with hasError() once both calls have been awaited.
            val portfolioAsync = async {
                when (
                    val portfolio = portfolioClient.getPortfolio(
                        clientUserId,
                        clientAccountId,
                    )
                ) {
                    is Either.Right -> portfolioResponseMapper.mapPortfolioResponse(portfolio.value)
                    is Either.Left -> PortfolioResponse().also {
                        // The original portfolio failure stays attached to this response, but the
                        // method later reports only a generic in-app error for it.
                        it.requestError = requestErrorFactory.create(portfolio.value)
                    }
                }
            }
            // The bank-link request is only awaited after the two async calls have finished.
            val externalAccountSingle = bankLinkService.getManageExternalBankAccount(userId)

            // All three results are awaited before any is checked, so a failed transaction still
            // waits for the portfolio and bank-link calls.
            val transactionResult = transactionAsync.await()
            val portfolioResult = portfolioAsync.await()
            val externalAccountResult = externalAccountSingle.await()

            // Transaction errors take priority. For example, if both the transaction and the
            // portfolio fail, the caller receives the mapped transaction errors, not the generic
            // portfolio error.
            if (transactionResult.leftOrNull() != null) {
                return@coroutineScope transactionResult.leftOrNull()!!.fromErrors()
            }
            // A portfolio failure is replaced by a single error from inAppErrorFactory, so the
            // caller cannot tell it apart from a bank-link failure.
            if (portfolioResult.hasError()) {
                return@coroutineScope listOf(inAppErrorFactory.createError()).fromErrors()
            }
            if (externalAccountResult.leftOrNull() != null) {
                return@coroutineScope listOf(inAppErrorFactory.createError()).fromErrors()
            }
            // The non-null assertion holds because a Left result already returned above.
            val beginTransaction = transactionResult.getOrNull()!!

            // buyingPower is converted once here and shared by both possible return paths below.
            val buyingPower = beginTransaction.transactionBegin.buyingPower.toMoneyValue()
            // portfolio is asserted non-null once hasError() has reported no error. A successful
            // mapped response without a portfolio would throw here.
            val portfolio = portfolioResult.portfolio!!

            // A successful bank-link result with no bankAccount leaves externalFundingSource null,
            // and the model is still returned without an external source.
            val externalAccount = externalAccountResult.getOrNull()
            val externalFundingSource =
                externalAccount?.bankAccount?.let {
                    FundingSource2.ExternalBankNew(
                        bankName = it.bankName,
                        fundingSourceId = FundingSourceId(it.externalAccountId?.uuid.toString()),
                        state = it.state,
                    )
                }
            // The account status lookup runs only when a Stash debit funding source exists.
            val depositoryFundingSource =
                beginTransaction.transactionBegin.fundingSources.firstOrNull {
                    // Only the first matching entry is used. If fundingSources holds two
                    // STASH_DEBIT entries, the second is ignored. With none, the method returns
                    // early with a null internal source and skips the checking call.
                    it.providerType == ProviderType.STASH_DEBIT
                }
                    ?: return@coroutineScope BuyTransactionModel(
                        buyingPower,
                        portfolio,
                        null,
                        externalFundingSource,
                    ).wrapValue()

            // The funding source's provider UUID is reused as the checking account id, which ties
            // the provider record to a checking account.
            val accountIdFromProvider = CheckingAccountId(depositoryFundingSource.providerId.uuid)
            // Map the provider id to the checking client's account id.
            val checkingAccountId = accountIdMapper.toClientAccountId(accountIdFromProvider)

            // The checking Either is refolded so that both branches share the Left type used by
            // this method. Errors are mapped by the checking error mapper, and success is mapped
            // to an account status and balance model.
            val accountResponse =
                checkingClient
                    .getAccountStatusAndBalance(checkingUserId, checkingAccountId)
                    .fold(
                        ifLeft = { error ->
                            errorMapper.mapErrors(error).fromErrors()
                        },
                        ifRight = {
                            accountStatusAndBalanceResponseMapper.mapAccountStatusAndBalance(
                                it.accountStatusAndBalance,
                            ).wrapValue()
                        },
                    )
            // A checking failure fails the whole validation, even though the transaction,
            // portfolio and external account all succeeded.
            if (accountResponse.leftOrNull() != null) {
                return@coroutineScope accountResponse.leftOrNull()!!.fromErrors()
            }

            // Combines ids from the begin-transaction funding source with the live status and
            // available balance from the checking account.
            val sourceAccountInformation =
                FundingSource2.InternalBank(
                    fundingSourceId = depositoryFundingSource.id,
                    providerId = depositoryFundingSource.providerId,
                    status = accountResponse.getOrNull()!!.status,
                    availableBalance = accountResponse.getOrNull()!!.balance.available,
                )

            // Here both funding sources are present: the internal one just built and the external
            // one, which may be null.
            BuyTransactionModel(
                buyingPower,
                portfolio,
                sourceAccountInformation,
                externalFundingSource,
            ).wrapValue()
        }
    }

    // Sends the recommendation context by its name, unwraps the mapped response to its
    // recommendations list, and maps coach errors through coachErrorMapper.
    override suspend fun fetchRecommendation(
        context: RecommendationContext,
    ): Either<List<ErrorDetail>, @JvmSuppressWildcards List<Recommendation>> =
        coachClient.getRecommendations(
            coachUserIdMapper.toClientUserId(userManager.requireUser().id),
            context.name,
        ).fold(
            ifLeft = { e -> Either.Left(coachErrorMapper.mapErrors(e)) },
            ifRight = { r ->
                val recommendations = coachRecommendationsResponseMapper.mapRecommendations(r)
                Either.Right(recommendations.recommendations)
            },
        )

    // The single mapped customer error is wrapped in a list to fit the List<ErrorDetail> shape.
    private fun toCustomerError(customerModel: CustomerModel) =
        Either.Left(listOf(customersErrorMapper.map(customerModel)))

    // Despite the name, this reads no funds. It sends a fixed answer value to the customers client
    // under a fixed ObjectId, and it maps a Left through toCustomerError and a Right to Unit.
    override suspend fun fetchAvailableFunds(): Either<List<ErrorDetail>, Unit> =
        customersClient.updateCustomerQuestion(
            userId = ObjectId("onboarding-funding-choice"),
            customerQuestionRequest = CustomerQuestionRequest(
                answer = CustomerAnswer(
                    value = "SELF_MANAGED_ONE_TIME_QUEUED",
                ),
            ),
        ).fold(
            ifLeft = { toCustomerError(it) },
            ifRight = { Either.Right(Unit) },
        )

    // Follows the same steps as validateBuyForCard, with two differences. It queries
    // bankAccountServiceK instead of the bank-link service, and every returned BuyTransactionModel
    // is built without an external funding source.
    override suspend fun submitBuyForCard(
        accountId: BuyOrder,
        cardId: CardUuid,
    ): Either<List<ErrorDetail>, @JvmSuppressWildcards BuyTransactionModel> {
        // Three async children run inside this scope, and an exception in any one of them cancels
        // the others.
        return coroutineScope {
            // Here userId holds the client-side id. The internal id is fetched again from
            // userManager for the checking user id below.
            val userId = monolithUserIdMapper.toClient(userManager.requireUser().id)
            val clientAccountId = monolithAccountIdMapper.mapStashAccountId(accountId)
            val clientCardId = monolithCardIdMapper.toClient(cardId)
            // BankAccountServiceK takes the internal account id.
            val internalAccountId = stashAccountIdMapper.toInternal(clientAccountId)
            val checkingUserId = userIdMapper.toClientUserId(userManager.requireUser().id)
            // Issue all three calls in parallel: transaction, portfolio and bank.
            val transactionAsync = async {
                monolithClient.beginTransaction(
                    userId = userId,
                    stashAccountId = clientAccountId,
                    cardId = clientCardId,
                ).fold(
                    ifLeft = { error -> Either.Left(monolithErrorMapper.mapErrors(error)) },
                    ifRight = { Either.Right(transactionBeginResponseMapper.mapTransactionBeginResponse(it)) },
                )
            }

            val portfolioAsync = async {
                when (val portfolio = portfolioClient.getPortfolio(userId, clientAccountId)) {
                    is Either.Right -> portfolioResponseMapper.mapPortfolioResponse(portfolio.value)
                    is Either.Left -> PortfolioResponse().also {
                        it.requestError = requestErrorFactory.create(portfolio.value)
                    }
                }
            }

            // Awaits the Rx single inside its own async, so the bank call overlaps with the
            // transaction and portfolio calls.
            val externalBankAsync = async {
                bankAccountServiceK.fetchBankAccount(internalAccountId).await()
            }

            // All three Deferreds are awaited before any error check, so the slowest call decides
            // when failures are reported.
            val transactionResult = transactionAsync.await()
            val portfolioResult = portfolioAsync.await()
            // The bank account result is awaited but not used.
            externalBankAsync.await()

            // As in validateBuyForCard, transaction errors win over a portfolio failure, which is
            // reduced to one generic in-app error.
            if (transactionResult.leftOrNull() != null) {
                return@coroutineScope transactionResult.leftOrNull()!!.fromErrors()
            }
            if (portfolioResult.hasError()) {
                return@coroutineScope listOf(inAppErrorFactory.createError()).fromErrors()
            }

            // Safe to assert because a Left result has already returned.
            val beginTransaction = transactionResult.getOrNull()!!
            val buyingPower = beginTransaction.transactionBegin.buyingPower.toMoneyValue()
            // This throws if a response without an error still lacks a portfolio.
            val portfolio = portfolioResult.portfolio!!

            // With no STASH_DEBIT source, the model is returned with a null internal source and
            // the checking account is never queried.
            val depositoryFundingSource =
                beginTransaction.transactionBegin.fundingSources.firstOrNull {
                    it.providerType == ProviderType.STASH_DEBIT
                }
                    ?: return@coroutineScope BuyTransactionModel(
                        buyingPower,
                        portfolio,
                        null,
                    ).wrapValue()

            // The provider UUID doubles as the checking account id, exactly as in the validate
            // path.
            val accountIdFromProvider = CheckingAccountId(depositoryFundingSource.providerId.uuid)
            val checkingAccountId = accountIdMapper.toClientAccountId(accountIdFromProvider)

            // Checking errors are mapped by errorMapper, and success becomes the status and
            // balance model wrapped as a Right.
            val accountResponse =
                checkingClient
                    .getAccountStatusAndBalance(checkingUserId, checkingAccountId)
                    .fold(
                        ifLeft = { error -> errorMapper.mapErrors(error).fromErrors() },
                        ifRight = { accountStatusAndBalanceResponseMapper.mapAccountStatusAndBalance(it.accountStatusAndBalance,).wrapValue() },
                    )
            // Returns the checking errors unchanged as this method's Left.
            if (accountResponse.leftOrNull() != null) {
                return@coroutineScope accountResponse.leftOrNull()!!.fromErrors()
            }

            // Status and available balance are read from the checking result, and the ids come
            // from the matched funding source.
            val sourceAccountInformation = FundingSource2.InternalBank(
                fundingSourceId = depositoryFundingSource.id,
                providerId = depositoryFundingSource.providerId,
                status = accountResponse.getOrNull()!!.status,
                availableBalance = accountResponse.getOrNull()!!.balance.available,
            )

            // Uses the three-argument constructor, so no external funding source is set on this
            // path.
            BuyTransactionModel(buyingPower, portfolio, sourceAccountInformation).wrapValue()
        }
    }
}
