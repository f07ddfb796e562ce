/*
 * Supplies a Cognito developer identity in US_EAST_1 whose token and identity id are fixed at
 * construction from a VerificationAwsCognito. It passes null account and pool ids and reports no
 * provider name.
 */
package com.velvomex.networking.s3;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;
import com.velvomex.alnozo.model.VerificationAwsCognito;

public class AwsIdentityProvider extends AWSAbstractCognitoDeveloperIdentityProvider {

    public AwsIdentityProvider(VerificationAwsCognito verificationAwsCognito) {
        super(null, null, Regions.US_EAST_1);
        setToken(verificationAwsCognito.getToken());
        setIdentityId(verificationAwsCognito.getIdentityId());
    }

    @Override
    public String getProviderName() {
        return null;
    }
}
