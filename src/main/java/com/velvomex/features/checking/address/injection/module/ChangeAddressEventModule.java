/*
 * Static Dagger provider that returns the ChangeAddressEventFactory built by
 * ChangeAddressModule.provideEventFactory, and throws NullPointerException if that method returns
 * null.
 */
package com.velvomex.features.checking.address.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChangeAddressEventModule implements Factory {

    public static ChangeAddressEventFactory provideChangeAddressEventFactory(
        ChangeAddressModule changeAddressModule
    ) {
        return Preconditions.checkNotNullFromProvides(changeAddressModule.provideEventFactory());
    }
}
