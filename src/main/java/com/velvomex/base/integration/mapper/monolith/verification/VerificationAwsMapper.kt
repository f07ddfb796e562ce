/*
 * Converts the client-side AWS verification model into the API-side VerificationAws, copying
 * region and bucket and delegating the nested Cognito block.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationAws

class VerificationAwsMapper(
    private val verificationAwsCognitoMapper: VerificationAwsCognitoMapper,
) {

    /**
     * The cognito value is passed straight in without a null check, so the client's cognito block
     * is expected to be present.
     */
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationAws) = VerificationAws(
        s3Region = clientModel.s3Region,
        s3Bucket = clientModel.s3Bucket,
        cognito = verificationAwsCognitoMapper.map(clientModel.cognito),
    )
}
