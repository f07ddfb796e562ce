/*
 * Maps the two client ReferredUserStatus constants to the API constants of the same name.
 * ReferredUserMapper calls it only when a status is present.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferredUserStatus
import com.velvomex.client.referral.model.ReferredUserStatus as ClientReferredUserStatus

class ReferredUserStatusMapper {
    fun mapFromClient(model: ClientReferredUserStatus): ReferredUserStatus =
        when (model) {
            ClientReferredUserStatus.COMPLETE -> ReferredUserStatus.COMPLETE
            ClientReferredUserStatus.INCOMPLETE -> ReferredUserStatus.INCOMPLETE
        }
}
