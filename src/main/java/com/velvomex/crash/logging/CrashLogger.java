package com.velvomex.crash.logging;

public interface CrashLogger {
    void recordException(Throwable e);

    /**
     * recordException under the name the publishers use.
     */
    default void logException(Throwable e) {
        recordException(e);
    }

    /**
     * recordException under the short name other publishers use.
     */
    default void log(Throwable e) {
        recordException(e);
    }

    /**
     * Key and value are both strings; other types must be converted first.
     */
    void setCustomKey(String key, String value);
}
