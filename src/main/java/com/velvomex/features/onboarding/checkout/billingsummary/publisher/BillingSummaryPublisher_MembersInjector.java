/*
 * Injects the crash logger into a publisher by writing the given CrashLogger straight into its
 * logger field, without a null check.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.publisher;

import androidx.annotation.NonNull;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class BillingSummaryPublisher_MembersInjector implements MembersInjector {
    public static void injectCrashLogger(@NonNull BillingSummaryPublisher instance,
                                          CrashLogger crashLogger) {
        instance.logger = crashLogger;
    }
}
