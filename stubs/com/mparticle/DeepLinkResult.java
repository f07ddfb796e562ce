// Stand-in for mParticle's DeepLinkResult (not served): the attribution provider and the link's parameters.
package com.mparticle;

import org.json.JSONObject;

public class DeepLinkResult {
    private final int serviceProviderId;
    private final JSONObject parameters;

    public DeepLinkResult(int serviceProviderId, JSONObject parameters) {
        this.serviceProviderId = serviceProviderId;
        this.parameters = parameters;
    }

    public int getServiceProviderId() {
        return serviceProviderId;
    }

    public JSONObject getParameters() {
        return parameters;
    }
}
