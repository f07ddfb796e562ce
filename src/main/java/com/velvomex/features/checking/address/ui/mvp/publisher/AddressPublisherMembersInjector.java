package com.velvomex.features.checking.address.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class AddressPublisherMembersInjector implements MembersInjector {

    /**
     * Injects the {@link CrashLogger} into the {@link ResultPublisher}.
     * @param instance for injection.
     * @param logger logging component.
     */
    public static void injectCrashLogger(ResultPublisher instance, CrashLogger logger) {
        // Writes the field directly, so ResultPublisher.logger must stay visible to this package.
        instance.logger = logger;
    }
}
