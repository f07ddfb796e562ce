/*
 * Fills the two dependency fields of a LoggingErrorMapper created by LoggingErrorMapperFactory;
 * each method writes one field directly, so the two calls are independent and their order does not
 * matter.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.base.integration.error.InAppErrorFactory;
import com.velvomex.crash.logging.CrashLogger;
import dagger.MembersInjector;

public abstract class LoggingErrorMapperInjector implements MembersInjector {

    public static void injectIntegrationError(LoggingErrorMapper loggingErrorMapper, InAppErrorFactory inAppErrorFactory) {
        loggingErrorMapper.inAppErrorFactory = inAppErrorFactory;
    }

    public static void injectCrashLogger(LoggingErrorMapper loggingErrorMapper, CrashLogger crashLogger) {
        loggingErrorMapper.crashLogger = crashLogger;
    }
}
