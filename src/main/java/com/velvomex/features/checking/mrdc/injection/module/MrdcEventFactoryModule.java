/*
 * Supplies the analytics MrdcEventFactory by delegating to MrdcFlowModule.provideEventFactory and
 * rejecting a null result with Dagger's provides null check.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcEventFactoryModule implements Factory {

    public static MrdcEventFactory provideEventFactory(MrdcFlowModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEventFactory());
    }
}
