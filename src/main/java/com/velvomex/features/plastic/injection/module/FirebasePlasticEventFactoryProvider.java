/*
 * Static bridge to the module's Firebase event factory, null-checked before return.
 */
package com.velvomex.features.plastic.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.PlasticEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebasePlasticEventFactoryProvider implements Factory {

    /**
     * The imported PlasticEventFactory is the Firebase onboarding one, not the Mixpanel class of
     * the same name.
     */
    public static PlasticEventFactory proxyProvideFirebasePlasticEventFactory(AnalyticsEventModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebasePlasticEventFactory());
    }
}
