/*
 * Adapts the transfer-router and orders clients to the money-movement domain repository. Each
 * public method resolves the current user's id, builds a client request and calls one client. It
 * then folds the client's Either into domain models on the Right, or a list of domain error
 * details on the Left. Reads of sources, destinations and available automations go through the
 * response cache, and private loaders make the actual client call when the cache asks for data.
 * Two shared helpers turn each client's error type into the same List<TransferError>, so every
 * method exposes one error shape.
 */
package com.velvomex.features.moneymovementv2.domain.integration

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.orders.OrdersClient
import com.velvomex.client.orders.model.OrderModel
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.client.transferrouter.model.ConfirmationRequest
import com.velvomex.client.transferrouter.model.Transfer
import com.velvomex.client.transferrouter.model.TransferRequest
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.CacheRepository
import com.velvomex.features.moneymovementv2.domain.integration.mapper.ClientMoneyMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AutomationMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.AutomationPathMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.CreateAutomationScheduleRequestMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.FullWithdrawalMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.MakeTransferMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferConfirmationMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferDetailMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferErrorMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferLimitsResponseMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.TransferSourceMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.UserIdMapper
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.AvailableAutomation
import com.velvomex.features.moneymovementv2.domain.model.Destination2 as Destination
import com.velvomex.features.moneymovementv2.domain.model.Path2 as Path
import com.velvomex.features.moneymovementv2.domain.model.Source2 as Source
import com.velvomex.repo.shared.error.ErrorDetail as TransferError
import com.velvomex.features.moneymovementv2.domain.model.TransferLimits
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmation
import com.velvomex.features.moneymovementv2.domain.model.Automation2 as ScheduledAutomation
import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2 as FullWithdrawal
import com.velvomex.features.moneymovementv2.domain.model.MakeTransfer2 as MakeTransferResult
import com.velvomex.features.moneymovementv2.domain.repository.MoneyMovementRepository
import com.velvomex.internal.models.Money2 as FractionalMoney
import java.net.URI
import java.time.LocalDate
import kotlin.time.Duration.Companion.minutes

/**
 * Holds no mutable state of its own: cached responses live in responseCache, and every method
 * calls userManager.requireUser() again, so each result follows whichever user is current when the
 * call runs.
 */
internal class MoneyMovementRepositoryImpl(
    private val responseCache: CacheRepository,
    private val userManager: UserManager,

    private val fullWithdrawalDataMapper: FullWithdrawalMapper,
    private val transferConfirmationMapper: TransferConfirmationMapper,
    private val transferLimitsResponseMapper: TransferLimitsResponseMapper,
    private val transferRouterClient: TransferRouterClient,
    private val ordersClient: OrdersClient,
    private val errorMapper: TransferErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val makeTransferMapper: MakeTransferMapper,
    private val moneyMapper: ClientMoneyMapper,
    private val sourceMapper: TransferSourceMapper,
    private val destinationMapper: TransferDetailMapper,
    private val availableAutomationMapper: AutomationPathMapper,
    private val createAutomationScheduleRequestMapper: CreateAutomationScheduleRequestMapper,
    private val automationMapper: AutomationMapper,
) : MoneyMovementRepository {
    /**
     * Returns the available automations through the cache under a fixed key with a five-minute
     * lifetime (300,000 ms). Unlike the source and destination reads it passes no forceRefresh,
     * and getAvailableAutomationsImpl is the loader handed to the cache.
     */
    override suspend fun createAccumulation(): Outcome = responseCache.getCachedData(
        key = GET_AVAILABLE_AUTOMATIONS_CACHE_KEY,
        timeToLive = 5.minutes.inWholeMilliseconds,
        initLoader = ::getAvailableAutomationsImpl
    )

    /**
     * Fetches transfer limits for a source and destination pair. The user id is converted to the
     * transfer-router form and made the receiver of with, which is why the client call passes this
     * as its first argument.
     */
    override suspend fun getTransferInfo(
        source: Source,
        destination: Destination
    ): Either<List<TransferError>, TransferLimits> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            // On the Left, every router error becomes one domain error detail; on the Right, the
            // limits response is mapped and wrapped, so callers never see client types.
            transferRouterClient.getTransferLimits(this, source.uri, destination.uri).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { transferLimitsResponseMapper.mapLimits(it).right() }
            )
        }

    /**
     * Asks the router to confirm a fixed-amount transfer; the amount is converted from the domain
     * money type to the client model inside the request.
     */
    override suspend fun createTransfer(
        amount: FractionalMoney,
        source: Source,
        destination: Destination
    ): Either<List<TransferError>, TransferConfirmation> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            val request = ConfirmationRequest(
                Transfer.Amount(
                    sourceUri = source.uri,
                    destinationUri = destination.uri,
                    amount = moneyMapper.toClientModel(amount)
                )
            )

            // Only the transferConfirmation field of the response reaches the mapper.
            transferRouterClient.confirmTransfer(this, request).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { transferConfirmationMapper.toDomainModel(it.transferConfirmation).right() }
            )
        }

    /**
     * Creates a recurring schedule through the orders client. The raw user id goes straight into
     * the request mapper rather than through userIdMapper, and the built request becomes the with
     * receiver. The Right side is declared nullable, so callers must handle a successful call that
     * yields no automation.
     */
    override suspend fun createAutomation(
        amount: FractionalMoney,
        source: Path,
        destination: Path,
        nextOccurrenceDate: LocalDate,
        type: AutomationFrequencyType
    ): Either<List<TransferError>, ScheduledAutomation?> =
        with(
            createAutomationScheduleRequestMapper.toRequest(
                userId = userManager.requireUser().userId,
                amount = amount,
                source = source,
                destination = destination,
                startDate = nextOccurrenceDate,
                frequency = type
            )
        ) {
            // An orders failure carries a single error model, which mapOrdersError wraps in a
            // one-element list to match the Left type of the router calls.
            ordersClient.createAutomationSchedule(this).fold(
                ifLeft = ::mapOrdersError,
                ifRight = { automationMapper.toDomain(it.automation).right() }
            )
        }

    /**
     * Loads full-withdrawal view data for a source and destination pair from the router and maps
     * only its data field to the domain model.
     */
    override suspend fun getAutomation(
        source: Source,
        destination: Destination
    ): Either<List<TransferError>, FullWithdrawal> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            transferRouterClient.getFullWithdrawalViewModel(this, source.uri, destination.uri).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { fullWithdrawalDataMapper.toDomain(it.data).right() }
            )
        }

    /**
     * Destinations are cached per source: the key is GET_DESTINATIONS_ followed by the URI's
     * string form, so each source URI gets its own entry, each with a five-minute lifetime.
     * forceRefresh is handed to the cache unchanged.
     */
    override suspend fun getDestinationsBySource(
        sourceUri: URI,
        forceRefresh: Boolean
    ): Either<List<TransferError>, List<Destination>> =
        responseCache.getCachedData(
            key = GET_DESTINATIONS_PREFIX + sourceUri,
            forceRefresh = forceRefresh,
            timeToLive = 5.minutes.inWholeMilliseconds,
            initLoader = { getDestinations(sourceUri) }
        )

    /**
     * Builds the same Transfer.Amount payload as createTransfer, but wraps it in a TransferRequest
     * and sends it to makeTransfer rather than confirmTransfer, so the result is mapped from the
     * response's transfer field.
     */
    override suspend fun updateTransfer(
        amount: FractionalMoney,
        source: Source,
        destination: Destination
    ): Either<List<TransferError>, MakeTransferResult> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            val request = TransferRequest(
                transfer = Transfer.Amount(
                    sourceUri = source.uri,
                    destinationUri = destination.uri,
                    amount = moneyMapper.toClientModel(amount)
                )
            )
            transferRouterClient.makeTransfer(this, request).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { makeTransferMapper.toDomain(it.transfer).right() }
            )
        }

    /**
     * Sends makeTransfer a Transfer.FullWithdrawal payload, which carries only the two URIs and no
     * amount. The response goes through the same mapping as in updateTransfer.
     */
    override suspend fun deleteAutomation(
        source: Source,
        destination: Destination
    ): Either<List<TransferError>, MakeTransferResult> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            val request = TransferRequest(
                transfer = Transfer.FullWithdrawal(
                    sourceUri = source.uri,
                    destinationUri = destination.uri,
                )
            )
            transferRouterClient.makeTransfer(this, request).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { makeTransferMapper.toDomain(it.transfer).right() }
            )
        }

    /**
     * Sources are cached under one fixed key with a five-minute lifetime. The loader reference
     * points at the private no-argument getSources below, not at this overload.
     */
    override suspend fun getSources(forceRefresh: Boolean): Either<List<TransferError>, List<Source>> =
        responseCache.getCachedData(
            key = GET_SOURCES_CACHE_KEY,
            forceRefresh = forceRefresh,
            timeToLive = 5.minutes.inWholeMilliseconds,
            initLoader = ::getSources
        )

    /**
     * Cache loader for createAccumulation; it uses the orders form of the user id, while every
     * router call uses the transfer form.
     */
    private suspend fun getAvailableAutomationsImpl(): Outcome =
        with(userIdMapper.toOrdersUserId(userManager.requireUser().userId)) {
            // Entries the mapper turns into null are dropped by mapNotNull: three available
            // automations with one unmappable give a Right of two, and an empty response gives an
            // empty Right.
            ordersClient.getAutomations(this).fold(
                ifLeft = ::mapOrdersError,
                ifRight = { it.automations.availableAutomations.mapNotNull(availableAutomationMapper::toDomain).right() }
            )
        }

    /**
     * Cache loader for getDestinationsBySource; destinations the mapper turns into null are
     * dropped in the same way.
     */
    private suspend fun getDestinations(sourceUri: URI): Either<List<TransferError>, List<Destination>> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            transferRouterClient.getDestinations(this, sourceUri).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { it.destinations.mapNotNull(destinationMapper::toDomain).right() }
            )
        }

    /**
     * Cache loader for getSources(forceRefresh); sources the mapper turns into null are dropped
     * rather than failing the whole list.
     */
    private suspend fun getSources(): Either<List<TransferError>, List<Source>> =
        with(userIdMapper.toTransferUserId(userManager.requireUser().userId)) {
            transferRouterClient.getSources(this).fold(
                ifLeft = ::mapTransferRouterErrors,
                ifRight = { response -> response.sources.mapNotNull { sourceMapper.toDomainModel(it) }.right() }
            )
        }

    /**
     * Maps every router error in order and returns them as a Left whose Right type is Nothing, so
     * the one function reference fits folds whose Right types differ. An empty error list yields
     * an empty Left.
     */
    private fun mapTransferRouterErrors(
        errors: TransferRouterErrors
    ): Either<List<TransferError>, Nothing> =
        errors.errors.map(errorMapper::toTransferError).left()

    private fun mapOrdersError(error: OrderModel): Either<List<TransferError>, Nothing> =
        listOf(errorMapper.toOrdersError(error)).left()

    /**
     * Cache keys: the destinations prefix is completed with a source URI, and the other two keys
     * are used as they stand.
     */
    private companion object {
        private const val GET_AVAILABLE_AUTOMATIONS_CACHE_KEY = "GET_AVAILABLE_AUTOMATIONS_CACHE_KEY"
        private const val GET_DESTINATIONS_PREFIX = "GET_DESTINATIONS_"
        private const val GET_SOURCES_CACHE_KEY = "GET_SOURCES_CACHE_KEY"
    }
}

/**
 * Result shape of the available-automations read, shared by createAccumulation's signature and the
 * loader that feeds its cache entry.
 */
typealias Outcome = Either<List<TransferError>, List<AvailableAutomation>>
