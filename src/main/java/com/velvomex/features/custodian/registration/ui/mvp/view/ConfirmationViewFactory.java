package com.velvomex.features.custodian.registration.ui.mvp.view;

import dagger.internal.Factory;

/**
 * Produces CustodianIntentionView instances; each call creates a new one.
 */
public abstract class ConfirmationViewFactory implements Factory<CustodianIntentionView> {

    /**
     * A {@link Factory} implementation to provide instances of {@link CustodianIntentionView}.
     */
    public static CustodianIntentionView create() {
        return new CustodianIntentionView();
    }
}
