/*
 * Contract for crash reports: log messages, record exceptions with a data map or messages, set a
 * user identifier, flush.
 */
package com.velvomex.crash.logging;

import java.util.Map;

public interface CrashReporter {
    void logMessage(String message);
    void recordExceptionWithData(Throwable error, Map<String, ?> data);
    void recordExceptionWithMessages(Throwable error, String... messages);
    void setUserIdentifier(String identifier);
    void flush();
}
