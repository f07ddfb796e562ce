/*
 * Converts the client card tracker into the domain one, translating the status through
 * CardTrackerStatusMapper and copying the estimated delivery value unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.CardTracker
import com.velvomex.client.checking.model.CardTracker as ClientCardTracker

class CardTrackerMapper(
    private val cardTrackerStatusMapper: CardTrackerStatusMapper,
) {
    fun toDomain(clientModel: ClientCardTracker) = CardTracker(
        status = cardTrackerStatusMapper.toDomain(clientModel.status),
        estimatedDeliveryOn = clientModel.estimatedDeliveryOn,
    )
}
