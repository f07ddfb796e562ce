package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

public interface ProvisioningResultHandler {
    /**
     * Receives the provisioning outcome as an arrow.core.a value.
     */
    void handleResult(arrow.core.a result);
}
