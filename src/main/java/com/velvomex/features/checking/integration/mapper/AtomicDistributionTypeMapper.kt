/*
 * Translates the client distribution type enum to the domain enum, one constant to one, across all
 * four constants.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.AtomicDistributionType
import com.velvomex.client.checking.model.AtomicDistributionType as ClientAtomicDistributionType

public class AtomicDistributionTypeMapper {
    /**
     * The when has no else branch, so a constant added to the client enum will not compile until
     * it gets a case here; UNKNOWN passes through rather than failing.
     */
    public fun toDomain(clientModel: ClientAtomicDistributionType): AtomicDistributionType =
        when (clientModel) {
            ClientAtomicDistributionType.TOTAL -> AtomicDistributionType.TOTAL
            ClientAtomicDistributionType.FIXED -> AtomicDistributionType.FIXED
            ClientAtomicDistributionType.PERCENT -> AtomicDistributionType.PERCENT
            ClientAtomicDistributionType.UNKNOWN -> AtomicDistributionType.UNKNOWN
        }
}
