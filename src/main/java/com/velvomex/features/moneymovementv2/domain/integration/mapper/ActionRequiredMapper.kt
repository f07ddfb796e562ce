/*
 * Converts the transfer-router action-required value into the domain ActionRequired, keeping each
 * of the seven constants under the same name.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.ActionRequired
import com.velvomex.client.transferrouter.model.ActionRequired as TransferActionRequired

internal class ActionRequiredMapper {

    /**
     * Every client constant has a domain match, so this never returns null. The when has no else
     * branch, so a new client constant breaks the build until it is mapped.
     */
    fun map(clientModel: TransferActionRequired): ActionRequired =
        when (clientModel) {
            TransferActionRequired.CONFIRM_MICROS -> ActionRequired.CONFIRM_MICROS
            TransferActionRequired.RELINK -> ActionRequired.RELINK
            TransferActionRequired.UNAVAILABLE -> ActionRequired.UNAVAILABLE
            TransferActionRequired.UNAVAILABLE_STASH_BANK -> ActionRequired.UNAVAILABLE_STASH_BANK
            TransferActionRequired.LINK_EXTERNAL_DEBIT -> ActionRequired.LINK_EXTERNAL_DEBIT
            TransferActionRequired.LINK_EXTERNAL_BANK -> ActionRequired.LINK_EXTERNAL_BANK
            // NONE is passed on as its own value, so callers check for NONE rather than for null.
            TransferActionRequired.NONE -> ActionRequired.NONE
        }
}
