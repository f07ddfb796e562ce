package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

public interface ProvisioningResultHandler {
    /**
     * Receives the provisioning outcome as an arrow.core.Either value.
     */
    void handleResult(arrow.core.Either result);
}
