/*
 * Declares a logger for actions, errors, throwables, tags, attributes and user identity, plus
 * static helpers that fill in default arguments before delegating to logAction, logError or
 * logErrorMessage on the logger passed to them.
 */
package com.velvomex.analytics.api.datadog;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface DatadogLogger {

    // Helpers that fill in default arguments: an empty attribute map and the network error source.
    abstract class DatadogLoggerDefaults {
        /**
         * Fills in an omitted attributes argument and forwards to datadogLogger.logAction; a
         * non-null superCallMarker is rejected with UnsupportedOperationException before anything
         * is logged.
         */
        public static void logAction$default(DatadogLogger datadogLogger, String action, Map attributes, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logAction");
            }
            // Bit value 2 flags the second parameter as omitted, so mask 2 turns whatever
            // attributes were passed, even null, into an empty map, while mask 0 passes them
            // through unchanged.
            if ((defaultsMask & 2) != 0) {
                attributes = MapsKt.emptyMap();
            }
            datadogLogger.logAction(action, attributes);
        }

        /**
         * Same pattern for logError: bit 2 in defaultsMask replaces errorSource with
         * ErrorSource.NETWORK, otherwise the given source, null included, is forwarded as is.
         */
        public static void logError$default(DatadogLogger datadogLogger, DatadogEvent datadogEvent, ErrorSource errorSource, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logError");
            }
            if ((defaultsMask & 2) != 0) {
                errorSource = ErrorSource.NETWORK;
            }
            datadogLogger.logError(datadogEvent, errorSource);
        }

        /**
         * Same defaulting as logError$default, applied to a plain message string and forwarded to
         * logErrorMessage.
         */
        public static void logErrorMessage$default(DatadogLogger datadogLogger, String message, ErrorSource errorSource, int defaultsMask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logError");
            }
            if ((defaultsMask & 2) != 0) {
                errorSource = ErrorSource.NETWORK;
            }
            datadogLogger.logErrorMessage(message, errorSource);
        }
    }

    void addTag(String key, String value);

    void clearUser();

    void logAction(String action, Map<String, ?> attributes);

    void logError(DatadogEvent datadogEvent, ErrorSource errorSource);

    void logErrorMessage(String message, ErrorSource errorSource);

    void logException(DatadogEvent datadogEvent);

    void logThrowable(Throwable throwable, ErrorSource errorSource, Map<String, ?> attributes);

    void setAttribute(String key, Object value);

    void setUserIdentifier(String userIdentifier);

    void setUserName(String userName);
}
