package com.velvomex.features.custodian.registration.ui.mvp.view;

import dagger.internal.Factory;

public abstract class RegistrationViewFactory implements Factory<CustodianRegistrationView> {

    /**
     * A {@link Factory} implementation to provide instances of {@link CustodianRegistrationView}.
     */
    public static CustodianRegistrationView create() {
        // Each call returns a new view with no fields injected yet.
        return new CustodianRegistrationView();
    }

}
