/*
 * Each static method writes one dependency into a field of the given BaseApplication and
 * overwrites any earlier value. A null instance throws NullPointerException, while null arguments
 * are stored without a check.
 */
package com.velvomex.base;

import com.velvomex.configuration.AppConfig;
import com.velvomex.crash.logging.CrashReporter;

import dagger.MembersInjector;

/**
 * Static helpers for member injection on a {@link BaseApplication}.
 */
public abstract class BaseMembersInjector implements MembersInjector<BaseApplication> {
    public static void injectCrashLogger(BaseApplication instance, CrashReporter crashLogger) {
        instance.crashLogger = crashLogger;
    }

    public static void injectConfiguration(BaseApplication instance, AppConfig environmentConfiguration) {
        instance.environmentConfiguration = environmentConfiguration;
    }
}
