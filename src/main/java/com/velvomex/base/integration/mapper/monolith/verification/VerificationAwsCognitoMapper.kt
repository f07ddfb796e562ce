/*
 * Copies the identity id and token from the client-side AWS Cognito model into the API-side
 * VerificationAwsCognito, unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationAwsCognito

class VerificationAwsCognitoMapper {
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationAwsCognito) = VerificationAwsCognito(
        identityId = clientModel.identityId,
        token = clientModel.token,
    )
}
