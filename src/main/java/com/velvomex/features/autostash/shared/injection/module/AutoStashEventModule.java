/*
 * Module that builds a new AutoStashEventFactory on every call, which
 * AutoStashEventFactoryProvider then null-checks.
 */
package com.velvomex.features.autostash.shared.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory;

public final class AutoStashEventModule {

    public final AutoStashEventFactory createAutoStashEventFactory() {
        return new AutoStashEventFactory();
    }
}
