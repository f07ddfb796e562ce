/*
 * Converts a client restricted reason into the domain RestrictedReason2. Title and description are
 * copied unchanged, and only the type goes through the injected ReasonTypeMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.RestrictedReason
import com.velvomex.features.autostash.repo.domain.model.setschedule.RestrictedReason2

class RestrictedReasonMapper(
    private val reasonTypeMapper: ReasonTypeMapper,
) {
    fun toDomain(
        restrictedReason: RestrictedReason
    ): RestrictedReason2 =
        RestrictedReason2(
            reason = reasonTypeMapper.mapReasonType(restrictedReason.type),
            title = restrictedReason.title,
            description = restrictedReason.description
        )
}
