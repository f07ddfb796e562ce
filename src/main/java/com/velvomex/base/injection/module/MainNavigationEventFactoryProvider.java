/*
 * Supplies the MainNavigationEventFactory from ActivityModule.provideMainNavigationEventFactory.
 * That method takes no arguments, and a null result throws a NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.mobile.shared.analytics.braze.navigation.MainNavigationEventFactory;

public abstract class MainNavigationEventFactoryProvider implements dagger.internal.Factory {

    public static MainNavigationEventFactory provideMainNavigationEventFactory(ActivityModule activityModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(activityModule.provideMainNavigationEventFactory());
    }
}
