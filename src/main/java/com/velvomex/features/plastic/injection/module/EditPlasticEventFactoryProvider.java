package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.plastic.EditPlasticEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class EditPlasticEventFactoryProvider implements Factory {

    /**
     * Static entry point. instance must be non-null, or the call throws NullPointerException.
     */
    public static EditPlasticEventFactory proxyProvideEditPlasticEventFactory(AnalyticsEventModule instance) {
        return (EditPlasticEventFactory) i.d(instance.provideEditPlasticEventFactory());
    }
}
