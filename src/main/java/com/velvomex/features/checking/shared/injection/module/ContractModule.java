package com.velvomex.features.checking.shared.injection.module;

import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingResettable;
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContractModule implements Factory {

    /**
     * Delegates to presenterModule.provideContract. The result is cast to CheckingResettable and
     * fails with ClassCastException if it is any other type.
     */
    public static CheckingResettable provideContract(CheckingPresenterModule presenterModule, CheckingPublisher publisher) {
        return (CheckingResettable) Preconditions.checkNotNullFromProvides(presenterModule.provideContract(publisher));
    }

}
