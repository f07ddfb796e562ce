/*
 * Translates each client card tracker status to the domain status of the same name, one to one.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.CardTrackerStatus
import com.velvomex.client.checking.model.CardTrackerStatus as ClientCardTrackerStatus

class CardTrackerStatusMapper {
    fun toDomain(model: ClientCardTrackerStatus): CardTrackerStatus {
        // With no else branch the when stays exhaustive over the client enum, so a new client
        // status fails compilation here until a domain mapping is added.
        return when (model) {
            ClientCardTrackerStatus.ORDERED -> CardTrackerStatus.ORDERED

            ClientCardTrackerStatus.IN_TRANSIT -> CardTrackerStatus.IN_TRANSIT

            ClientCardTrackerStatus.DELIVERED -> CardTrackerStatus.DELIVERED

            ClientCardTrackerStatus.UNDELIVERABLE -> CardTrackerStatus.UNDELIVERABLE

            ClientCardTrackerStatus.DELIVERED_NOT_ACTIVATED -> CardTrackerStatus.DELIVERED_NOT_ACTIVATED
        }
    }
}
