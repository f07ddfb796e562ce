/*
 * Wraps the client BrazeId into the internal BrazeId2, copying its value unchanged.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.BrazeId
import com.velvomex.internal.models.BrazeId2

class BrazeIdMapper() {

    fun toDomain(clientModel: BrazeId) = BrazeId2(
        value = clientModel.value
    )

}
