/*
 * Looks up a card's basic details through the brokerage client, using the security id as the card
 * UUID, and turns the reply into either a domain card or a list of domain errors. Client failures
 * go through the error mapper, while a reply the card mapper cannot map is returned as one error
 * from the in-app error factory.
 */
package com.velvomex.features.financialplans.goaldetails.domain.integration

import arrow.core.Either
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.financialplans.goaldetails.domain.integration.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.financialplans.goaldetails.domain.integration.mapper.CardMapper
import com.velvomex.features.financialplans.goaldetails.domain.repository.CardRepository
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId2
import com.velvomex.repo.shared.factory.InAppErrorFactory

internal class CardRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val cardMapper: CardMapper,
    private val brokerageDomainErrorMapper: BrokerageDomainErrorMapper,
    private val inAppErrorFactory: InAppErrorFactory
) : CardRepository {

    override suspend fun getCard(securityId: SecurityId2) =
        when (val result = brokerageClient.getCardBasicDetails(CardUuid(securityId.id))) {
            is Either.Right -> {
                val card = cardMapper.map(result.value.data.card)
                // A successful call can still carry a card the mapper returns null for, so that
                // case is reported as a failure rather than a card.
                if (card == null) {
                    Either.Left(listOf(inAppErrorFactory.createError()))
                } else {
                    Either.Right(card)
                }
            }
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(result.value))
        }
}
