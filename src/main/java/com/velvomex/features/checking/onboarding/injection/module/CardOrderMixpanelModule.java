/*
 * Static provider that takes the Mixpanel card order event factory from a
 * CardOrderEventFactoryModule instance and refuses a null result.
 */
package com.velvomex.features.checking.onboarding.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardOrderMixpanelModule implements Factory {
    public static UnfundedCardOrderEventFactory provideMixpanelEventFactory(CardOrderEventFactoryModule $receiver) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides($receiver.createMixpanelEventFactory());
    }
}
