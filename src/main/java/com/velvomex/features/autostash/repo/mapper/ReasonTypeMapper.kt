/*
 * Maps the client ReasonType enum onto the domain ReasonType. STATE and UNKNOWN map by name, and
 * the when has no else branch.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.features.autostash.repo.domain.model.setschedule.ReasonType
import com.velvomex.client.rosie.model.setschedule.ReasonType as ClientReasonType

class ReasonTypeMapper {
    fun mapReasonType(domainReasonType: ClientReasonType): ReasonType =
        when (domainReasonType) {
            ClientReasonType.STATE -> ReasonType.STATE
            ClientReasonType.UNKNOWN -> ReasonType.UNKNOWN
        }
}
