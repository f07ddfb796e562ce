package com.velvomex.features.custodian.clientagreeement.flow;

import dagger.internal.Factory;

/**
 * Factory creating the client agreement flow.
 */
public abstract class FlowHelperModule implements Factory {

    /**
     * Builds a fresh flow on each call; its listener is set separately by injection.
     */
    public static ClientAgreementFlow provideHelper() {
        return new ClientAgreementFlow();
    }

}
