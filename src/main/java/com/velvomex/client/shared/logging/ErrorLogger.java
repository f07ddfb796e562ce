package com.velvomex.client.shared.logging;

public interface ErrorLogger {
    /**
     * Receives the throwable together with a district string. This interface attaches no meaning
     * to that string.
     */
    void logError(String district, Throwable throwable);
}
