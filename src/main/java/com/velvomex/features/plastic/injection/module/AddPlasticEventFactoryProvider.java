/*
 * Static bridge that asks an AnalyticsEventModule for an AddPlasticEventFactory and rejects a null
 * result.
 */
package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddPlasticEventFactoryProvider implements Factory {

    public static AddPlasticEventFactory proxyProvideAddPlasticEventFactory(AnalyticsEventModule instance) {
        // checkNotNullFromProvides throws NullPointerException on null, otherwise returns the
        // value unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideAddPlasticEventFactory());
    }
}
