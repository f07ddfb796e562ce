/*
 * Copies a client trusted-contact opt-out status into the API model.
 */
package com.velvomex.base.integration.mapper.trustedcontacts

import com.velvomex.api.alnozo.model.TrustedContactOptOutStatus

class TrustedContactOptOutStatusMapper {
    /**
     * The arguments are positional: trusted user id, record id, then opt-out time.
     */
    fun map(clientModel: com.velvomex.client.monolith.trustedcontacts.model.TrustedContactOptOutStatus): TrustedContactOptOutStatus =
        TrustedContactOptOutStatus(clientModel.trustedUserId, clientModel.id, clientModel.optOutAt)
}
