package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.AccountHistoryResponse
import com.velvomex.api.alnozo.model.BalanceChartResponse
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.accounthistory.AccountHistoryResponseMapper
import com.velvomex.base.integration.mapper.monolith.CardIdMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.BalanceChartResponseMapper
import com.velvomex.base.integration.mapper.monolith.portfolio.PortfolioResponseMapper
import com.velvomex.client.monolith.accounthistory.MonolithAccountHistoryClient
import com.velvomex.client.monolith.portfolio.MonolithPortfolioClient
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * A service for fetching the user's portfolio, balance chart and account history.
 *
 * @constructor Creates an instance of UserService.
 *
 * @param userIdMapper Mapper to convert to a monolith-specific user id.
 * @param accountHistoryClient An instance of a AccountHistoryClient.
 * @param portfolioClient An instance of a PortfolioClient.
 * @param requestErrorFactory An instance of a RequestErrorFactory.
 * @param userManager An instance of a UserManager.
 */
class UserService(
    private val accountHistoryClient: MonolithAccountHistoryClient,
    private val portfolioClient: MonolithPortfolioClient,
    private val userManager: UserManager,
    private val requestErrorFactory: RequestErrorFactory,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val cardIdMapper: CardIdMapper,
    private val accountHistoryResponseMapper: AccountHistoryResponseMapper,
    private val portfolioResponseMapper: PortfolioResponseMapper,
    private val balanceChartResponseMapper: BalanceChartResponseMapper) {

    /**
     * A builder for a user request body.
     */
    class RequestBuilder {
        /**
         * Extra top-level entries that are merged into the result.
         */
        private val extras: MutableMap<String, Any> = mutableMapOf()

        /**
         * The serialized object that is returned by the build() method.
         */
        private val result: MutableMap<String, Any> = mutableMapOf()

        /**
         * The serialized User object.
         */
        private val userFields: MutableMap<String, Any> = mutableMapOf()

        /**
         * A method to build the Map object that has accumulated by using the [RequestBuilder]'s functions.
         *
         * @return The serialized object accumulated by this builder.
         */
        fun build(): MutableMap<String, Any> {
            // The user map goes in first and the extras after it, so an extra keyed "user"
            // replaces the user fields. Any other key in extras ends up beside "user" at the top
            // level.
            result["user"] = userFields

            result.putAll(extras)

            // This is the builder's own map, not a copy. Calling build() again returns the same
            // instance, and changes made to it by the caller are seen by this builder.
            return result
        }

        /**
         * Add an email address to the request.
         *
         * @param email The email address to add to the request.
         *
         * @return The RequestBuilder itself to allow method chaining.
         */
        fun withEmail(email: String): RequestBuilder {
            // A second call replaces the earlier email. The same userFields map is put under
            // "user" by reference, so an email set after build() still shows up in a map already
            // returned.
            userFields["email"] = email

            return this
        }
    }

    /**
     * A method to fetch the portfolio of an account.
     *
     * @param accountId The id of the associated monolith portfolio.
     *
     * @return A stream with a [PortfolioResponse].
     */
    fun getPortfolio(
        accountId: StashAccountId2): Single<PortfolioResponse> {
        // The user and account ids are resolved now, when the method is called, outside the
        // lambda. A user change after this call does not alter the request, and a failure in
        // requireUser() is thrown here before any stream is returned.
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)
        
        return rxSingle {
            portfolioClient.getPortfolio(userId, mappedAccountId)
        }
            .subscribeOn(Schedulers.io())
            .map(this::toPortfolioResponse)
    }

    /**
     * A method to get the users balance chart.
     *
     * @param accountId The id of the associated monolith account.
     *
     * @return A stream with a [BalanceChartResponse].
     */
    fun getBalanceChart(
        accountId: StashAccountId2): Single<BalanceChartResponse> {
        // The ids are fixed at call time here too, so the request uses the user who was current
        // when this method ran.
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)

        return rxSingle {
            portfolioClient.getBalanceChart(userId, mappedAccountId)
        }
            .subscribeOn(Schedulers.io())
            .map(this::toBalanceChartResponse)
    }

    /**
     * A method to fetch the account history between a start and end date.
     *
     * @param accountId The id of the associated monolith portfolio.
     * @param after The start time of the query.
     * @param before The end time of the query.
     *
     * @return A stream with a [AccountHistoryResponse].
     *
     */
    fun getAccountHistoryBetweenDates(
        accountId: StashAccountId2, after: String, before: String): Single<AccountHistoryResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)

        return rxSingle {
            accountHistoryClient.getAccountHistoryBetweenDate(userId, mappedAccountId, after, before, true)
        }
            .subscribeOn(Schedulers.io())
            .map(this::toAccountHistoryBetweenResponse)
    }

    /**
     * A method to fetch the account history before a date.
     *
     * @param accountId The id of the associated monolith portfolio.
     * @param before The end time of the query.
     *
     * @return A stream with a [AccountHistoryResponse].
     */
    fun getAccountHistoryBeforeDate(
        accountId: StashAccountId2, before: String): Single<AccountHistoryResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)

        return rxSingle {
            accountHistoryClient.getAccountHistoryBeforeDate(userId, mappedAccountId, before, true)
        }
            .subscribeOn(Schedulers.io())
            .map(this::toAccountHistoryBeforeResponse)
    }

    /**
     * A method to fetch the card history between a start and end date.
     *
     * @param accountId The id of the associated monolith portfolio.
     * @param cardId card id
     * @param after The start time of the query.
     * @param before The end time of the query.
     *
     * @return A stream with a [AccountHistoryResponse].
     */
    fun getCardAccountHistoryBetweenDates(
        accountId: StashAccountId2, cardId: CardId, after: String, before: String): Single<AccountHistoryResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)
        // The card id is mapped to its client form as well, and it is fixed at call time together
        // with the user and account ids.
        val mappedCardId = cardIdMapper.toClient(cardId)

        return rxSingle {
            accountHistoryClient.getCardAccountHistoryBetweenDate(
                userId,
                mappedAccountId,
                mappedCardId,
                after,
                before,
                true
            )
        }
            .subscribeOn(Schedulers.io())
            .map(this::toCardAccountHistoryBetweenResponse)
    }

    /**
     * A method to fetch the card history before a date.
     *
     * @param accountId The id of the associated monolith portfolio.
     * @param cardId card id
     * @param before The end time of the query.
     *
     * @return A stream with a [AccountHistoryResponse].
     */
    fun getCardAccountHistoryBeforeDate(
        accountId: StashAccountId2, cardId: CardId, before: String): Single<AccountHistoryResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val mappedAccountId = accountIdMapper.toClient(accountId)
        val mappedCardId = cardIdMapper.toClient(cardId)

        return rxSingle {
            accountHistoryClient.getCardAccountHistoryBeforeDate(
                userId,
                mappedAccountId,
                mappedCardId,
                before,
                true
            )
        }
            .subscribeOn(Schedulers.io())
            .map(this::toCardAccountHistoryBeforeResponse)
    }

    /**
     * A method to transform a given [Either] into a [AccountHistoryResponse] object.
     *
     * @param response The [Either] from the account history call.
     *
     * @return A response for the client with the resulting [AccountHistoryResponse].
     */
    private fun toAccountHistoryBetweenResponse(response: Either<MonolithError, Any>): AccountHistoryResponse =
        when (response) {
            is Either.Right -> {
                // The Right value is typed Any. This cast throws ClassCastException if the client
                // returns any other type, and that exception is not turned into a requestError.
                val clientResponse = response.value as com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse

                accountHistoryResponseMapper.map(clientResponse)
            }

            is Either.Left -> {
                val error = response.value as MonolithError

                // A failed call does not become an error in the stream. It becomes an empty
                // response with requestError set, so callers must check requestError to tell
                // failure from an empty history.
                AccountHistoryResponse().apply {
                    requestError = requestErrorFactory.create(error)
                }
            }
        }

    /**
     * A method to transform a given [Either] into a [AccountHistoryResponse] object.
     *
     * @param response The [Either] from the account history call.
     *
     * @return A response for the client with the resulting [AccountHistoryResponse].
     */
    private fun toAccountHistoryBeforeResponse(response: Either<MonolithError, Any>): AccountHistoryResponse =
        when (response) {
            is Either.Right -> {
                // This uses the same mapping as the between-dates variant, so both history queries
                // return the same response shape.
                val clientResponse = response.value as com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse

                accountHistoryResponseMapper.map(clientResponse)
            }

            is Either.Left -> {
                // An error yields an empty AccountHistoryResponse with requestError set. Callers
                // tell success from failure by that field.
                AccountHistoryResponse().apply {
                    requestError = requestErrorFactory.create(response.value as MonolithError)
                }
            }
        }

    /**
     * A method to transform a given [Either] into a [AccountHistoryResponse] object.
     *
     * @param response The [Either] from the card history call.
     *
     * @return A response for the client with the resulting [AccountHistoryResponse].
     */
    private fun toCardAccountHistoryBetweenResponse(response: Either<MonolithError, Any>): AccountHistoryResponse =
        when (response) {
            is Either.Right -> {
                val clientResponse = response.value as com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse

                accountHistoryResponseMapper.map(clientResponse)
            }

            is Either.Left -> {
                AccountHistoryResponse().apply {
                    requestError = requestErrorFactory.create(response.value as MonolithError)
                }
            }
        }

    /**
     * A method to transform a given [Either] into a [AccountHistoryResponse] object.
     *
     * @param response The [Either] from the card history call.
     *
     * @return A response for the client with the resulting [AccountHistoryResponse].
     */
    private fun toCardAccountHistoryBeforeResponse(response: Either<MonolithError, Any>): AccountHistoryResponse =
        when (response) {
            is Either.Right -> {
                val clientResponse = response.value as com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse

                accountHistoryResponseMapper.map(clientResponse)
            }

            is Either.Left -> {
                AccountHistoryResponse().apply {
                    requestError = requestErrorFactory.create(response.value as MonolithError)
                }
            }
        }

    /**
     * A method to transform a given [Either] into a [PortfolioResponse] object.
     *
     * @param response The [Either] from the portfolio call.
     *
     * @return A response for the client with the resulting [PortfolioResponse].
     */
    private fun toPortfolioResponse(response: Either<MonolithError, Any>): PortfolioResponse =
        when (response) {
            is Either.Right -> {
                // This cast throws ClassCastException if the Right value is not the client's
                // PortfolioResponse type. Only the Left branch is turned into a requestError.
                val clientResponse = response.value as com.velvomex.client.monolith.portfolio.model.PortfolioResponse

                portfolioResponseMapper.mapPortfolioResponse(clientResponse)
            }

            is Either.Left -> {
                // Same rule as the history responses: an error is returned as an empty
                // PortfolioResponse carrying requestError, not as a stream error.
                PortfolioResponse().apply {
                    requestError = requestErrorFactory.create(response.value as MonolithError)
                }
            }
        }


    /**
     * A method to transform a given [Either] into a [BalanceChartResponse] object.
     *
     * @param response The [Either] from the balance chart call.
     *
     * @return A response for the client with the resulting [BalanceChartResponse].
     */
    private fun toBalanceChartResponse(response: Either<MonolithError, Any>): BalanceChartResponse =
        when (response) {
            is Either.Right -> {
                // The Right value must be the client's BalanceChartResponse type, or this cast
                // throws ClassCastException.
                val clientResponse = response.value as com.velvomex.client.monolith.portfolio.model.BalanceChartResponse

                balanceChartResponseMapper.mapBalanceChartResponse(clientResponse)
            }

            is Either.Left -> {
                // An error becomes an empty BalanceChartResponse with requestError set. Callers
                // must check that field instead of relying on an error from the stream.
                BalanceChartResponse().apply {
                    requestError = requestErrorFactory.create(response.value as MonolithError)
                }
            }
        }
}
