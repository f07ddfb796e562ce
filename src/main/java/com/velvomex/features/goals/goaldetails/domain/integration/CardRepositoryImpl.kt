/*
 * Fetches a card's basic details from the brokerage client for a security and returns either a
 * domain Card or a list of error details. The security's uuid goes out as a CardUuid; a successful
 * response passes through CardMapper and a failed one through BrokerageErrorMapper, so callers see
 * only domain types on both sides.
 */
package com.velvomex.features.goals.goaldetails.domain.integration

import arrow.core.Either
import com.velvomex.client.brokerage.model.card.CardBasicDetailsResponse
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.BrokerageErrorMapper
import com.velvomex.features.goals.goaldetails.domain.integration.mapper.CardMapper
import com.velvomex.features.goals.goaldetails.domain.model.Card
import com.velvomex.features.goals.goaldetails.domain.repository.GoalDetailsRepository
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.factory.ErrorFactory

internal class CardRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val cardMapper: CardMapper,
    private val brokerageDomainErrorMapper: BrokerageErrorMapper,
    private val inAppErrorFactory: ErrorFactory
) : GoalDetailsRepository {
    /**
     * Makes a single suspending brokerage request. A failed request yields one ErrorDetail per
     * brokerage error, and an unmappable card yields a list with exactly one in-app error.
     */
    override suspend fun updateSecurity(securityId: SecurityId2)
            : Either<List<ErrorDetail>, Card> =

        when (
            val response = brokerageClient.requestCardBasic(
                cardUuid = CardUuid(id = securityId.uuid)
            )
        ) {
            is Either.Right -> {
                val card = (response.value as CardBasicDetailsResponse).data.card
                // A card whose investment type cannot be mapped is reported as an in-app error
                val domainCard = cardMapper.toDomain(card)
                    ?: return Either.Left(listOf(inAppErrorFactory.createError()))
                Either.Right(domainCard)
            }
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(response.value))
        }
}
