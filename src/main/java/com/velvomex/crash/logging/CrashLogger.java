package com.velvomex.crash.logging;

public interface CrashLogger {
    void recordException(Throwable e);
    /**
     * Key and value are both strings; other types must be converted first.
     */
    void setCustomKey(String key, String value);
}
