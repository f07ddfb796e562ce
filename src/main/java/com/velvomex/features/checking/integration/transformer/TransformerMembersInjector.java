/*
 * Fills an existing RecurringTransferTransformer with a crash reporter and an in-app error
 * factory, each by a direct field write. The field named crashLogger holds a CrashReporter.
 */
package com.velvomex.features.checking.integration.transformer;

import com.velvomex.base.integration.error.InAppErrorFactory;
import com.velvomex.crash.logging.CrashReporter;

public abstract class TransformerMembersInjector implements dagger.MembersInjector {

  public static void injectCrashLogger(RecurringTransferTransformer instance,
      CrashReporter crashLogger) {
    instance.crashLogger = crashLogger;
  }

  public static void injectErrorMapper(RecurringTransferTransformer instance,
      InAppErrorFactory inAppErrorFactory) {
    instance.inAppErrorFactory = inAppErrorFactory;
  }
}
