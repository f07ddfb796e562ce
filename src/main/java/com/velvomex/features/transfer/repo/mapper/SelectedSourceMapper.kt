/*
 * Builds a domain SelectedSource that carries only the client model's uri. No other client field
 * is read.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.SelectedSource
import com.velvomex.client.transferrouter.model.SelectedSource as ClientSelectedSource

class SelectedSourceMapper {

    fun toDomainSelectedSource(clientModel: ClientSelectedSource): SelectedSource {
        return SelectedSource(
            uri = clientModel.uri,
        )
    }
}
