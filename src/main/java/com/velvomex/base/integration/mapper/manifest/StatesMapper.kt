/*
 * Wraps the client States list in the internal States, converting each entry through StateMapper
 * and keeping the order. An empty list stays empty.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.States

class StatesMapper(
    private val stateMapper: StateMapper,
) {
    fun map(
        clientModel: com.velvomex.client.monolith.manifest.model.States,
    ): States {
        return States(
            states = clientModel.states.map(stateMapper::map),
        )
    }
}
