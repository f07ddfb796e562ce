/*
 * Static Dagger provider that passes a ResultPublisher to ChangeAddressModule.provideView and
 * returns the resulting AddressResultListener.
 */
package com.velvomex.features.checking.address.injection.module;

import com.velvomex.features.checking.address.ui.mvp.contract.AddressResultListener;
import com.velvomex.features.checking.address.ui.mvp.publisher.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChangeAddressContractModule implements Factory {

    public static AddressResultListener provideChangeAddressContract(
            ChangeAddressModule changeAddressModule, ResultPublisher resultPublisher) {
        // checkNotNullFromProvides throws NullPointerException when provideView returns null, so a
        // null listener is never injected.
        return Preconditions.checkNotNullFromProvides(changeAddressModule.provideView(resultPublisher));
    }
}
