/*
 * Sets the crash logger on a FlowResultRelay by writing the crashLogger argument straight into the
 * relay's logger field, overwriting any earlier value.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class AtmLocatorPresenterMembersInjector implements MembersInjector<FlowResultRelay> {
    public static void injectCrashLogger(FlowResultRelay instance, CrashLogger crashLogger) {
        instance.logger = crashLogger;
    }
}
