package com.velvomex.features.stockparty.domain.repository;

import com.velvomex.features.stockparty.model.PartyId;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions as seen from Java: Object carries the result or the suspension marker.
 */
public interface StockPartyRepository {
	Object createStockParty(PartyId partyId, Continuation continuation);

	Object fetchStockParty(Continuation continuation);

	Object updateStockParty(PartyId partyId, Continuation continuation);
}
