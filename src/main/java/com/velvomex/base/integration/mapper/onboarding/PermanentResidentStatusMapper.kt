/*
 * Translates the client permanent-resident answer into the internal enum: YES to YES, NO to NO.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.PermanentResidentStatus.*
import com.velvomex.internal.models.PermanentResidentStatus

class PermanentResidentStatusMapper {
    /**
     * Callers holding a nullable status must handle null themselves.
     */
    fun map(clientModel: com.velvomex.client.onboarding.model.PermanentResidentStatus) =
        when (clientModel) {
            YES -> PermanentResidentStatus.YES
            NO -> PermanentResidentStatus.NO
        }
}
