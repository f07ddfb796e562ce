/*
 * Maps the client CardUuid model to the domain CardUuid by copying its value.
 */
package com.velvomex.features.autostash.repo.mapper;

import com.velvomex.features.autostash.repo.domain.model.CardUuid;

public final class CardUuidMapper {
	public final CardUuid map(com.velvomex.client.rosie.model.CardUuid clientModel) {
		// Null input gives null output; otherwise a new domain object wraps getValue().
		return clientModel != null ? new CardUuid( clientModel.getValue() ) : null;
	}
}
