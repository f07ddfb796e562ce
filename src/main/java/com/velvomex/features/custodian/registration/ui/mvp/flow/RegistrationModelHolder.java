/*
 * The getter and setter read and write one field directly, with no checks or synchronization.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flow;

import com.velvomex.internal.models.StashAccountId2;

/**
 * Mutable holder for a single model.
 *
 */
public final class RegistrationModelHolder {
    /**
     * Starts null, so getModel returns null until setModel is called.
     */
    private StashAccountId2 model;

    public final StashAccountId2 getModel() {
        return this.model;
    }

    public final void setModel(StashAccountId2 model) {
        this.model = model;
    }
}
