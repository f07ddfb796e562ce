/*
 * Maps the client source states LINKED, NO_ACCOUNT and UNKNOWN to the domain states of the same
 * name. The when has no else, so a new client state breaks compilation until it is added.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.SourceState
import com.velvomex.client.transferrouter.model.SourceState as ClientSourceState

class SourceStateMapper {
    fun toDomainSourceState(model: ClientSourceState): SourceState {
        return when (model) {
            ClientSourceState.LINKED -> SourceState.LINKED
            ClientSourceState.NO_ACCOUNT -> SourceState.NO_ACCOUNT
            ClientSourceState.UNKNOWN -> SourceState.UNKNOWN
        }
    }
}
