/*
 * Converts the permanent-resident status between the shared monolith client enum and the domain
 * enum in both directions.
 */
package com.velvomex.base.integration.mapper.profile

import com.velvomex.internal.models.PermanentResidentStatus
import com.velvomex.client.monolith.shared.model.PermanentResidentStatus as ClientPermanentResidentStatus

public class PermanentResidentStatusMapper {
    /**
     * Exhaustive without else, so YES and NO round-trip through toClient unchanged.
     */
    public fun toDomain(clientModel: ClientPermanentResidentStatus): PermanentResidentStatus = when (clientModel) {
        ClientPermanentResidentStatus.YES -> PermanentResidentStatus.YES
        ClientPermanentResidentStatus.NO -> PermanentResidentStatus.NO
    }

    /**
     * A new domain constant stops compilation here until it is mapped.
     */
    public fun toClient(domainModel: PermanentResidentStatus): ClientPermanentResidentStatus = when (domainModel) {
        PermanentResidentStatus.YES -> ClientPermanentResidentStatus.YES
        PermanentResidentStatus.NO -> ClientPermanentResidentStatus.NO
    }
}
