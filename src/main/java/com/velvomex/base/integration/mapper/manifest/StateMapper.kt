/*
 * Copies a manifest state's abbreviation and name into the internal State. StatesMapper applies it
 * to each state in the list.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.State

class StateMapper() {
    fun map(
        clientModel: com.velvomex.client.monolith.manifest.model.State,
    ): State {
        return State(
            abbreviation = clientModel.abbreviation,
            name = clientModel.name,
        )
    }
}
