/*
 * Singleton holding a fixed timeout, read through getTimeoutSeconds on the shared INSTANCE.
 */
package com.velvomex.features.checking.mrdc.util;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    public static final TimeoutConfig INSTANCE = new TimeoutConfig();
    /**
     * Converting seconds to seconds leaves the value unchanged, so this field is 60.
     */
    private static final long timeoutSeconds = TimeUnit.SECONDS.toSeconds(60);

    private TimeoutConfig() {
    }

    public final long getTimeoutSeconds() {
        return TimeoutConfig.timeoutSeconds;
    }
}
