/*
 * Returns the milliseconds since boot, counting deep sleep, through an injectable singleton
 * instead of a static call.
 */
package com.velvomex.alnozo.pin;

import android.os.SystemClock;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StashSystemClock {

    @Inject
    public StashSystemClock() {

    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
