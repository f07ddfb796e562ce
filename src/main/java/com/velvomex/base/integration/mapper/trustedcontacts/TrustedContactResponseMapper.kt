/*
 * Wraps the opt-out status in the API trusted-contact response after
 * TrustedContactOptOutStatusMapper converts it, and copies no other client field.
 */
package com.velvomex.base.integration.mapper.trustedcontacts

import com.velvomex.api.alnozo.model.TrustedContactResponse

class TrustedContactResponseMapper(
    private val trustedContactOptOutStatusMapper: TrustedContactOptOutStatusMapper,
) {
    fun map(clientModel: com.velvomex.client.monolith.trustedcontacts.model.TrustedContactResponse): TrustedContactResponse =
        TrustedContactResponse(trustedContactOptOutStatusMapper.map(clientModel.trustedContactOptOutStatus))
}
