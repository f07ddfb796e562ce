/*
 * Translates the client's action-required value into the domain enum so that callers above the
 * repository never handle the client type. The mapping runs one way only, client to domain.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.client.transferrouter.model.ActionRequired as ClientActionRequired

class ActionRequiredMapper {
    /**
     * Seven constants map by identical name. NONE is carried over as its own value rather than
     * turned into null, so the result is never null.
     */
    fun toDomain(clientModel: ClientActionRequired) = when (clientModel) {
        ClientActionRequired.UNAVAILABLE -> ActionRequired.UNAVAILABLE
        ClientActionRequired.UNAVAILABLE_STASH_BANK -> ActionRequired.UNAVAILABLE_STASH_BANK
        ClientActionRequired.RELINK -> ActionRequired.RELINK
        ClientActionRequired.CONFIRM_MICROS -> ActionRequired.CONFIRM_MICROS
        ClientActionRequired.LINK_EXTERNAL_DEBIT -> ActionRequired.LINK_EXTERNAL_DEBIT
        ClientActionRequired.LINK_EXTERNAL_BANK -> ActionRequired.LINK_EXTERNAL_BANK
        ClientActionRequired.NONE -> ActionRequired.NONE
    }
}
