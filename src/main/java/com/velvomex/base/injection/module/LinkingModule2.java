/*
 * Obtains a LinkingManager from LinkingModule.provideLinker, which receives the
 * EnvironmentConfigurationMonitor and ActivityStateObserver unchanged; nothing is kept between
 * calls.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.linking.LinkingManager;
import com.velvomex.base.linking.monitor.EnvironmentConfigurationMonitor;
import com.velvomex.base.util.ActivityStateObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LinkingModule2 implements Factory {
    public static LinkingManager provideLinking(LinkingModule linkingModule, EnvironmentConfigurationMonitor environmentConfigurationMonitor, ActivityStateObserver activityStateObserver) {
        // A null from provideLinker causes NullPointerException from Dagger's check.
        return Preconditions.checkNotNullFromProvides(linkingModule.provideLinker(environmentConfigurationMonitor, activityStateObserver));
    }
}
