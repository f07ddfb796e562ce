/*
 * Supplies a CheckingResettable to Dagger by passing the CheckingPublisher to the given
 * CheckingPresenterModule. Preconditions.checkNotNullFromProvides throws NullPointerException if
 * that call returns null, so a null contract is never handed on.
 */
package com.velvomex.features.checking.shared.injection.module;

import com.velvomex.features.checking.shared.ui.mvp.contract.CheckingResettable;
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContractModule implements Factory {

    /**
     * Delegates to presenterModule.provideContract.
     */
    public static CheckingResettable provideContract(CheckingPresenterModule presenterModule, CheckingPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(presenterModule.provideContract(publisher));
    }

}
