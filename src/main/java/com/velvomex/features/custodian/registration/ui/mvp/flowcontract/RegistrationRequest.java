/*
 * Pairs a StashAccountId2 with a String, both held in final fields that the constructor sets once.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.internal.models.StashAccountId2;

public final class RegistrationRequest {

    public static final int DEFAULT_MODEL_TYPE = StashAccountId2.DEFAULT_SIZE;

    private final StashAccountId2 label;
    private final String model;

    public RegistrationRequest(StashAccountId2 label, String model) {
        this.label = label;
        this.model = model;
    }

    /**
     * getLabel returns the String passed second to the constructor, and getModel returns the
     * StashAccountId2 passed first.
     */
    public final String getLabel() { return model; }
    public final StashAccountId2 getModel() { return label; }
}
