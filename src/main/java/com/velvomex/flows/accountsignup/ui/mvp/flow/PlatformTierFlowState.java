/*
 * Keeps the chosen PlatformTier and PlatformTierChange in one mutable object for the signup flow.
 * Both fields stay null until their setters run, and the getters return whatever was set last.
 */
package com.velvomex.flows.accountsignup.ui.mvp.flow;

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier;
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange;

public final class PlatformTierFlowState {

    /**
     * No synchronization is used, so every read and write is expected on the same thread.
     */
    private PlatformTier platformTier;
    private PlatformTierChange platformTierChange;

    public final PlatformTier getPlatformTier() {
        return platformTier;
    }

    public final PlatformTierChange getPlatformTierChange() {
        return platformTierChange;
    }

    public final void setPlatformTier(PlatformTier platformTier) {
        this.platformTier = platformTier;
    }

    public final void setPlatformTierChange(PlatformTierChange platformTierChange) {
        this.platformTierChange = platformTierChange;
    }
}
