/*
 * Translates each client dispute action type to the domain case of the same name; since the when
 * has no else branch, a new client case stops compilation until it is mapped here.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.DisputeActionType
import com.velvomex.client.checking.model.disputes.DisputeActionType as ClientDisputeActionType

class DisputeActionTypeMapper {
    fun map(
        disputeActionType: ClientDisputeActionType,
    ): DisputeActionType = when (disputeActionType) {
        ClientDisputeActionType.SIGN_AGREEMENT -> DisputeActionType.SIGN_AGREEMENT
        ClientDisputeActionType.DOCUMENT_UPLOAD -> DisputeActionType.DOCUMENT_UPLOAD
        ClientDisputeActionType.UNKNOWN -> DisputeActionType.UNKNOWN
    }
}
