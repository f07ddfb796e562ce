/*
 * Implements the stock party repository over the client: each method calls one endpoint and maps a
 * Left's errors into error models or a Right's body through the matching mapper, so callers get an
 * Either of errors or a feature model. Claiming also needs the current user. The claim and
 * attendee calls convert the feature party id into a client id by way of its string form.
 */
package com.velvomex.features.stockparty.domain.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.stockparty.MonolithStockPartyClient
import com.velvomex.client.monolith.stockparty.model.ClaimRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository
import com.velvomex.features.stockparty.model.AttendeesCountResponse
import com.velvomex.features.stockparty.model.ClaimResponse
import com.velvomex.features.stockparty.model.PartyId as PartyId2
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorModel
import com.velvomex.repo.shared.ErrorResults

internal class StockPartyRepositoryImpl(
    private val client: MonolithStockPartyClient,
    private val errorMapper: MonolithErrorMapper,
    private val partyMapper: StockPartyMapper,
    private val claimMapper: ClaimMapper,
    private val userIdMapper: UserIdMapper,
    private val userManager: UserManager,
    private val attendeesCountMapper: AttendeesCountMapper,
    private val partyIdMapper: PartyIdMapper,
) : StockPartyRepository {
    /**
     * Claims the party for the current user; the user id goes in the request body and the party id
     * as a separate argument.
     */
    override suspend fun createStockParty(partyId: PartyId2): Either<List<ErrorModel>, ClaimResponse> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        // The id is turned into a string and parsed back as a UUID by toApi, so a value whose
        // string form is not a UUID throws here.
        val partyIdApi = partyIdMapper.toApi(partyId.value.toString())
        val apiModel = ClaimRequest(userId = userId)
        return when (val response = client.claimStock(id = partyIdApi, request = apiModel)) {
            is Either.Left -> {
                ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            }
            is Either.Right -> {
                ErrorResults.wrapValue(claimMapper.toModel(response.value))
            }
        }
    }

    /**
     * Fetches the current-or-next and last parties in one call; no id is needed.
     */
    override suspend fun fetchStockParty(): Either<List<ErrorModel>, StockPartyResponse> =
        when (val response = client.requestStockParty()) {
            is Either.Left -> {
                ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            }
            is Either.Right -> {
                ErrorResults.wrapValue(partyMapper.toModel(response.value))
            }
        }

    /**
     * Reads the attendee count and dollar amount for the given party; only the id is sent.
     */
    override suspend fun updateStockParty(partyId: PartyId2): Either<List<ErrorModel>, AttendeesCountResponse> {
        val partyIdApi = partyIdMapper.toApi(partyId.value.toString())
        return when (val response = client.getAttendeesCount(partyIdApi)) {
            is Either.Left -> {
                ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            }
            is Either.Right -> {
                ErrorResults.wrapValue(attendeesCountMapper.toModel(response.value))
            }
        }
    }
}
