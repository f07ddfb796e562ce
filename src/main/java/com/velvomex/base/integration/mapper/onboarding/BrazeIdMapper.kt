/*
 * Wraps the client BrazeId value into the internal BrazeId2 model.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.client.onboarding.model.BrazeId
import com.velvomex.internal.models.BrazeId2

class BrazeIdMapper {
    fun map(clientModel: BrazeId) = BrazeId2(
        value = clientModel.value
    )
}
