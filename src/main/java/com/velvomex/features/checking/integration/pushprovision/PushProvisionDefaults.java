/*
 * Fixed integer settings: both getters return the constant 4 and read no state.
 */
package com.velvomex.features.checking.integration.pushprovision;

public final class PushProvisionDefaults {

    public final int getNetworkProviderId() {
        return 4;
    }

    public final int getNetworkAppId() {
        return 4;
    }
}
