/*
 * Gets the VirtualCardEventFactory from VirtualPinModule.provideEventFactory, which takes no
 * arguments, and throws a NullPointerException if that call returns null.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VirtualCardEventModule implements Factory {
    public static VirtualCardEventFactory provideVirtualCardEventFactory(VirtualPinModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEventFactory());
    }
}
