/*
 * Copies id and esignedAt from the client e-signature record into the domain one, unchanged.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature
import com.velvomex.client.subscriptionmanagement.model.UserEsignature as ClientUserEsignature

class UserEsignatureMapper {

    fun toDomain(clientModel: ClientUserEsignature): UserEsignature {
        return UserEsignature(
            id = clientModel.id,
            esignedAt = clientModel.esignedAt
        )
    }
}
