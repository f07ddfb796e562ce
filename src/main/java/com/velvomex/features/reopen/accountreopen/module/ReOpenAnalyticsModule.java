/*
 * Supplies the reopen analytics event factory by delegating to ReOpenModule, with Dagger's
 * provides null check applied to the returned instance.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReOpenAnalyticsModule implements Factory {

    public static ReOpenEventFactory provideReOpenEventFactory(final ReOpenModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideReOpenEventFactory());
    }
}
