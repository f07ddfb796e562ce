/*
 * Constants built with TimeUnit conversions: the millisecond fields include connectTimeoutMs
 * (3000) and longTimeoutMs (30000), cacheTtlSeconds is 300 and sessionTimeoutSeconds is 7200, and
 * epochDate is 1900-01-01. The abstract class declares only these static constants.
 */
package com.velvomex.utils;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

public abstract class Durations
{
    public static final int retryDelayMs    = (int)TimeUnit.SECONDS.toMillis(2);
    public static final int connectTimeoutMs= (int)TimeUnit.SECONDS.toMillis(3);
    public static final int pollIntervalMs  = (int)TimeUnit.SECONDS.toMillis(1);
    public static final int readTimeoutMs   = (int)TimeUnit.SECONDS.toMillis(2);
    public static final int writeTimeoutMs  = (int)TimeUnit.SECONDS.toMillis(3);
    public static final int longTimeoutMs   = (int)TimeUnit.SECONDS.toMillis(30);
    public static final int cacheTtlSeconds       = (int) TimeUnit.MINUTES.toSeconds(5);
    public static final int sessionTimeoutSeconds = (int) TimeUnit.HOURS.toSeconds(2);
    public static final LocalDate epochDate = LocalDate.of(1900, 1, 1);
}
