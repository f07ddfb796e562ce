/*
 * Creates a LoggingErrorMapper without dependencies; LoggingErrorMapperInjector fills its
 * InAppErrorFactory and CrashLogger fields afterwards.
 */
package com.velvomex.base.integration.error.mapper;

import dagger.internal.Factory;

public abstract class LoggingErrorMapperFactory implements Factory {
    public static LoggingErrorMapper newInstance() {
        return new LoggingErrorMapper();
    }
}
