/*
 * Wraps the client account UUID into the internal StashAccountId2 model.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.StashAccountId
import com.velvomex.internal.models.StashAccountId2

class StashAccountIdMapper {
    fun map(clientModel: StashAccountId) = StashAccountId2(
        uuid = clientModel.uuid
    )
}
