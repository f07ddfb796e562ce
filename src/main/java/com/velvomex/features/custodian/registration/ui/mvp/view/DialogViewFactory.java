package com.velvomex.features.custodian.registration.ui.mvp.view;

import dagger.internal.Factory;

/**
 * A {@link Factory} implementation to provide instances of {@link CustodianBasicRegistrationView}.
 *
 */
public abstract class DialogViewFactory implements Factory<CustodianBasicRegistrationView> {

    /**
     * Each call returns a new view with no fields injected yet.
     */
    public static CustodianBasicRegistrationView create() {
        return new CustodianBasicRegistrationView();
    }
}
