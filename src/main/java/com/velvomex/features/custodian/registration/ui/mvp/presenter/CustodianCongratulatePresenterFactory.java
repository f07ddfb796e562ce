package com.velvomex.features.custodian.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Only the static create is used. Each call returns a new presenter with nothing injected yet.
 */
public abstract class CustodianCongratulatePresenterFactory implements Factory<CustodianCongratulatePresenter> {

    /**
     * A {@link Factory} implementation to provide instances of {@link CustodianCongratulatePresenter}.
     */
    public static CustodianCongratulatePresenter create() {
        // Fields stay unset until the members injector fills them.
        return new CustodianCongratulatePresenter();
    }
}
