/*
 * Supplies a FirebaseAnalyticsLogger by having the passed LinkingModule build it from Context and
 * AppConfig; Dagger's checkNotNullFromProvides throws NullPointerException if that module returns
 * null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsLoggerModule implements Factory {
    public static FirebaseAnalyticsLogger provideAnalyticsLogger(LinkingModule linkingModule, Context context, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(linkingModule.provideAnalyticsLogger(context, appConfig));
    }
}
