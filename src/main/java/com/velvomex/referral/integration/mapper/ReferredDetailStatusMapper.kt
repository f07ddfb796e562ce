/*
 * Translates each client ReferredDetailStatus constant into the API constant of the same name.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferredDetailStatus
import com.velvomex.client.referral.model.ReferredDetailStatus as ClientReferredDetailStatus

class ReferredDetailStatusMapper {
    /**
     * The when has no else branch. A constant added to the client enum makes this fail to compile
     * until a matching branch is written.
     */
    fun mapFromClient(model: ClientReferredDetailStatus): ReferredDetailStatus =
        when (model) {
            ClientReferredDetailStatus.INVITE_SENT -> ReferredDetailStatus.INVITE_SENT
            ClientReferredDetailStatus.AWAITING_FUNDING -> ReferredDetailStatus.AWAITING_FUNDING
            ClientReferredDetailStatus.INITIATED_FUNDING -> ReferredDetailStatus.INITIATED_FUNDING
            ClientReferredDetailStatus.COMPLETE -> ReferredDetailStatus.COMPLETE
    }
}
