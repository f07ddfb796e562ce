/*
 * Adapts the brokerage client to the card repository interface: each operation turns the current
 * user's id and the domain card identifiers into client types through the injected mappers, calls
 * the brokerage client, and converts the result back. Success values are mapped to domain models
 * and every Left is passed through the error mapper. The Rx-returning operations wrap suspend
 * client calls in a Single subscribed on the IO scheduler. The suspend operations call the client
 * directly in the caller's coroutine.
 */
package com.velvomex.features.invest.card.integration

import arrow.core.Either
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.card.domain.model.CardBasicResponse
import com.velvomex.features.invest.card.domain.model.CardResponse as CardDetails2
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.features.invest.card.domain.model.DefaultStockBackRequest as DefaultStockBackRequest2
import com.velvomex.repo.shared.error.StashError
import com.velvomex.features.invest.card.domain.repository.CardDetailsRepository
import com.velvomex.features.invest.card.integration.mapper.brokerage.BrokerageErrorsMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.CardBasicDetailsMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.CardDetailsMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.CardIdMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.CardUuidMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.DefaultStockBackRequestMapper
import com.velvomex.features.invest.card.integration.mapper.brokerage.UserIdMapper
import com.velvomex.client.brokerage.model.card.CardBasicDetailsResponse
import com.velvomex.client.brokerage.model.card.CardDetailsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxSingle

class CardRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val userManager: UserManager,
    private val autoStashClient: MonolithAutoStashClient,
    private val brokerageCardIdMapper: CardIdMapper,
    private val brokerageCardUuidMapper: CardUuidMapper,
    private val brokerageUserIdMapper: UserIdMapper,
    private val brokerageCardResponseMapper: CardDetailsMapper,
    private val brokerageCardBasicResponseMapper: CardBasicDetailsMapper,
    private val brokerageDomainErrorMapper: BrokerageErrorsMapper,
    private val brokerageDefaultStockBackRequestMapper: DefaultStockBackRequestMapper,
): CardDetailsRepository {

    override fun observeCardState(): Flow<Any> {
        return kotlinx.coroutines.flow.emptyFlow()
    }

    override fun fetchCardDetails(
        cardId: CardUuid2,
        ticker: String
    ): Single<Either<List<StashError>, Unit>> {
        // The user lookup and both mappings run as soon as this method is called, not on
        // subscription. If requireUser throws, the caller sees the exception directly instead of
        // an error signal from the Single.
        val id = brokerageUserIdMapper.map(userManager.requireUser().id)
        val request = brokerageDefaultStockBackRequestMapper.toClientStockBackRequest(
            DefaultStockBackRequest2(cardId, ticker)
        )
        // rxSingle starts the suspend client call only when the Single is subscribed, and makes a
        // new call on each subscription. subscribeOn moves the subscription onto the IO scheduler.
        return rxSingle {
            brokerageClient.updateDefaultStockBack(id, request)
        }.subscribeOn(Schedulers.io())
            .map {
                // Whatever the update returns on success is discarded, so callers learn only that
                // it succeeded (Unit). A Left is translated into the domain error list.
                when (it) {
                    is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(it.value))
                    is Either.Right -> Either.Right(Unit)
                }
            }
    }

    override suspend fun saveCardDetails(cardId: CardId2): Either<List<StashError>, CardDetails2> {
        // This returns the same fetch-by-id result as the private helper, with no extra step.
        return fetchCardByIdFromBrokerage(cardId)
    }

    override suspend fun refreshCardDetails(cardUuid: CardUuid2): Either<List<StashError>, CardDetails2> {
        return fetchCardByUuidFromBrokerage(cardUuid)
    }

    override fun observeRecommendations(
        cardId: CardUuid2,
    ): Single<Either<List<StashError>, CardBasicResponse>> {
        // Only the card uuid is mapped here. No user id is looked up, unlike the other operations.
        val uuid = brokerageCardUuidMapper.toClientCardUuid(cardId)
        return rxSingle {
            brokerageClient.requestCardBasic(uuid)
        }
            .subscribeOn(Schedulers.io())
            .map {
                // The Right value is cast to CardBasicDetailsResponse before mapping. An exception
                // thrown inside map reaches the subscriber as an error signal, not as a Left.
                when (it) {
                    is Either.Right -> Either.Right(brokerageCardBasicResponseMapper.map((it.value as CardBasicDetailsResponse).data))
                    is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(it.value))
                }
            }
    }

    private suspend fun fetchCardByIdFromBrokerage(
        cardId: CardId2
    ): Either<List<StashError>, CardDetails2> {
        // The user id and card id mapped here are passed in that order to requestCard.
        val id = brokerageUserIdMapper.map(userManager.requireUser().id)
        val id1 = brokerageCardIdMapper.mapToClient(cardId)
        // The response is cast to CardDetailsResponse and its data is mapped to the domain card
        // details. The error branch uses the same mapper as every other operation.
        return when (val response = brokerageClient.requestCard(id, id1)) {
            is Either.Right -> Either.Right(brokerageCardResponseMapper.toDomainCardDetails((response.value as CardDetailsResponse).data))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(response.value))
        }
    }

    private suspend fun fetchCardByUuidFromBrokerage(
        cardUuid: CardUuid2
    ): Either<List<StashError>, CardDetails2> {
        val id = brokerageUserIdMapper.map(userManager.requireUser().id)
        val uuid = brokerageCardUuidMapper.toClientCardUuid(cardUuid)
        // Named arguments choose the requestCard overload that takes a uuid rather than a
        // numeric-style card id.
        val response = brokerageClient.requestCard(
            userId = id,
            cardUuid = uuid
        )
        return when (response) {
            is Either.Right -> Either.Right(brokerageCardResponseMapper.toDomainCardDetails((response.value as CardDetailsResponse).data))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(response.value))
        }
    }

}
