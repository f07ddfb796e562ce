/*
 * Reads the time elapsed since boot, including deep sleep, from SystemClock.
 */
package com.velvomex.utils;

import android.os.SystemClock;

public final class Clock2 {
    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
