package com.velvomex.features.custodian.clientagreeement.flow;

import dagger.internal.Factory;

/**
 * Factory creating the client agreement flow navigator.
 */
public abstract class FlowModule implements Factory {

    /**
     * Returns a new navigator on every call; nothing is cached here.
     */
    public static ClientAgreementFlowNavigator provideFlow() {
        return new ClientAgreementFlowNavigator();
    }

}
