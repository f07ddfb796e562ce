/*
 * Converts a client restricted reason into the domain one; CardDetailsMapper applies it to each
 * entry of restrictedReasons.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.restrictedreason.RestrictedReason as ClientRestrictedReason
import com.velvomex.features.invest.card.domain.model.RestrictedReason2 as RestrictedReason

class RestrictedReasonMapper(
    private val reasonTypeMapper: ReasonTypeMapper,
) {
    /**
     * Only the reason type is translated, through ReasonTypeMapper; the title and description are
     * copied unchanged.
     */
    fun toDomainRestrictedReason(clientRestrictedReason: ClientRestrictedReason) = RestrictedReason(
        reason = reasonTypeMapper.toDomainReasonType(clientRestrictedReason.reason),
        title = clientRestrictedReason.title,
        description = clientRestrictedReason.description
    )
}
