/*
 * Builds the SegmentConfiguration from the app config and app settings through
 * AnalyticsModule.provideSegmentTracker. A null result throws a NullPointerException instead of
 * being injected.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.segment.SegmentConfiguration;
import com.velvomex.utils.AppSettings;

public abstract class SegmentProvider implements dagger.internal.Factory {

    public static SegmentConfiguration provideSegment(
        AnalyticsModule analyticsModule,
        AppConfig appConfig,
        AppSettings appSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(analyticsModule.provideSegmentTracker(appConfig, appSettings));
    }
}
