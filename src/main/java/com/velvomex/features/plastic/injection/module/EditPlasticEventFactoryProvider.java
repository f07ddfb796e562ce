/*
 * Exposes AnalyticsEventModule.provideEditPlasticEventFactory as a static call whose result is
 * checked for null before it is returned.
 */
package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.plastic.EditPlasticEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EditPlasticEventFactoryProvider implements Factory {

    /**
     * A null instance argument throws NullPointerException at the provide call.
     */
    public static EditPlasticEventFactory proxyProvideEditPlasticEventFactory(AnalyticsEventModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditPlasticEventFactory());
    }
}
