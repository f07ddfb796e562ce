/*
 * Translates the onboarding client's account-state enum into the domain account-state enum,
 * sending each client constant to the domain constant of the same name.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.internal.models.StashAccountState
import com.velvomex.client.onboarding.model.StashAccountState as StashAccountStateClient

/**
 * Converts the client wire enum [com.velvomex.client.onboarding.model.StashAccountState]
 * into the domain enum [StashAccountState].
 */
public class AccountStateMapper {
    /**
     * The when has no else branch, so it compiles only while every client constant is listed; a
     * constant added to the client enum stops the build until it gets a branch here.
     */
    public fun toDomain(model: StashAccountStateClient): StashAccountState = when (model) {
        StashAccountStateClient.INCOMPLETE -> StashAccountState.INCOMPLETE
        StashAccountStateClient.QUEUED_FOR_APEX -> StashAccountState.QUEUED_FOR_APEX
        StashAccountStateClient.ERRORED -> StashAccountState.ERRORED
        StashAccountStateClient.PENDING -> StashAccountState.PENDING
        StashAccountStateClient.BACK_OFFICE -> StashAccountState.BACK_OFFICE
        StashAccountStateClient.IMPEDED -> StashAccountState.IMPEDED
        StashAccountStateClient.IN_ACTIVATION_PROCESS ->
            StashAccountState.IN_ACTIVATION_PROCESS
        StashAccountStateClient.INACTIVE -> StashAccountState.INACTIVE
        StashAccountStateClient.INDETERMINATE -> StashAccountState.INDETERMINATE
        StashAccountStateClient.UNSUPPORTED -> StashAccountState.UNSUPPORTED
        StashAccountStateClient.COMPLETE -> StashAccountState.COMPLETE
        StashAccountStateClient.REJECTED -> StashAccountState.REJECTED
        StashAccountStateClient.IN_CLOSING_PROCESS -> StashAccountState.IN_CLOSING_PROCESS
        StashAccountStateClient.IN_REOPEN_PROCESS -> StashAccountState.IN_REOPEN_PROCESS
        StashAccountStateClient.CLOSED -> StashAccountState.CLOSED
        // UNKNOWN is passed through as the domain UNKNOWN rather than treated as an error, so
        // callers see it as an ordinary state.
        StashAccountStateClient.UNKNOWN -> StashAccountState.UNKNOWN
    }
}
