/*
 * Exposes a static Dagger provider that asks the given SubscriberContentModule for its
 * SubscriberContentEventFactory.
 */
package com.velvomex.features.subscribercontent.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.subscribercontent.SubscriberContentEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for Mixpanel events
 *
 */
public abstract class SubscriberContentEventModule implements Factory {

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
     * factory is handed out.
     */
    public static SubscriberContentEventFactory provideEventFactory(SubscriberContentModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEventFactory());
    }
}
