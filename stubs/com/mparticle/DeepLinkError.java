// Stand-in for mParticle's DeepLinkError (not served): which attribution provider failed.
package com.mparticle;

public class DeepLinkError {
    private final int serviceProviderId;

    public DeepLinkError(int serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }
}
