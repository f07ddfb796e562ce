/*
 * Maps the client Atomic status enum to the domain enum, one constant to one.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.AtomicStatus
import com.velvomex.client.checking.model.AtomicStatus as ClientAtomicStatus

public class AtomicStatusMapper {
    /**
     * UNKNOWN maps to UNKNOWN instead of throwing, and the exhaustive when makes any new client
     * constant a compile error here.
     */
    public fun toDomain(clientModel: ClientAtomicStatus): AtomicStatus =
        when (clientModel) {
            ClientAtomicStatus.FAILED -> AtomicStatus.FAILED
            ClientAtomicStatus.COMPLETED -> AtomicStatus.COMPLETED
            ClientAtomicStatus.UNKNOWN -> AtomicStatus.UNKNOWN
        }
}
