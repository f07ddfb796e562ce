package com.velvomex.client.shared.logging;

public interface ErrorLogger {
    /**
     * Receives the throwable together with a district string. This interface attaches no meaning
     * to that string.
     */
    void logError(String district, Throwable throwable);

    /** The same report, by the name the response adapters call it. */
    default void log(String district, Throwable throwable) {
        logError(district, throwable);
    }

    default void error(String district, Throwable throwable) {
        logError(district, throwable);
    }
}
