/*
 * Translates the client-side verification method enum into the API-side one, entry by entry with
 * matching names.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.VerificationMethodType
import com.velvomex.client.monolith.shared.model.VerificationMethodType.*

class VerificationMethodTypeMapper {
    // With no else branch, adding an entry to the client enum stops compilation here until it is
    // mapped.
    fun map(model: com.velvomex.client.monolith.shared.model.VerificationMethodType) = when (model) {
        CX_REVIEW -> VerificationMethodType.CX_REVIEW
        DALRATIX -> VerificationMethodType.DALRATIX
    }
}
