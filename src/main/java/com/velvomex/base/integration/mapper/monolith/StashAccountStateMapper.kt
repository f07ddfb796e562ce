/*
 * Maps each of the sixteen client account states onto the internal StashAccountState constant of
 * the same name, with no fallback branch.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.internal.models.StashAccountState
import com.velvomex.client.monolith.shared.model.StashAccountState as ClientStashAccountState

class StashAccountStateMapper {

    /**
     * Because this when is an expression over an enum with no else, it must be exhaustive. Adding
     * a client state fails compilation here until that state gets a branch, so new states cannot
     * slip through unmapped.
     */
    fun toDomain(model: ClientStashAccountState) = when(model) {
        ClientStashAccountState.INCOMPLETE -> StashAccountState.INCOMPLETE
        ClientStashAccountState.QUEUED_FOR_APEX -> StashAccountState.QUEUED_FOR_APEX
        ClientStashAccountState.ERRORED -> StashAccountState.ERRORED
        ClientStashAccountState.PENDING -> StashAccountState.PENDING
        ClientStashAccountState.BACK_OFFICE -> StashAccountState.BACK_OFFICE
        ClientStashAccountState.IMPEDED -> StashAccountState.IMPEDED
        ClientStashAccountState.IN_ACTIVATION_PROCESS -> StashAccountState.IN_ACTIVATION_PROCESS
        ClientStashAccountState.INACTIVE -> StashAccountState.INACTIVE
        ClientStashAccountState.INDETERMINATE -> StashAccountState.INDETERMINATE
        ClientStashAccountState.UNSUPPORTED -> StashAccountState.UNSUPPORTED
        ClientStashAccountState.COMPLETE -> StashAccountState.COMPLETE
        ClientStashAccountState.REJECTED -> StashAccountState.REJECTED
        ClientStashAccountState.IN_CLOSING_PROCESS -> StashAccountState.IN_CLOSING_PROCESS
        ClientStashAccountState.IN_REOPEN_PROCESS -> StashAccountState.IN_REOPEN_PROCESS
        ClientStashAccountState.CLOSED -> StashAccountState.CLOSED
        // UNKNOWN maps to UNKNOWN like any other state; this mapper never substitutes it for an
        // unmatched value.
        ClientStashAccountState.UNKNOWN -> StashAccountState.UNKNOWN
    }

}
