/*
 * Declares the stock party calls. Creating and updating take the party's id, fetching takes none,
 * and each suspends until it returns either a list of error models or the response for that call.
 */
package com.velvomex.features.stockparty.domain.repository

import arrow.core.Either
import com.velvomex.features.stockparty.model.AttendeesCountResponse
import com.velvomex.features.stockparty.model.ClaimResponse
import com.velvomex.features.stockparty.model.PartyId
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.repo.shared.ErrorModel

interface StockPartyRepository {
    suspend fun createStockParty(partyId: PartyId): Either<List<ErrorModel>, ClaimResponse>

    suspend fun fetchStockParty(): Either<List<ErrorModel>, StockPartyResponse>

    suspend fun updateStockParty(partyId: PartyId): Either<List<ErrorModel>, AttendeesCountResponse>
}
