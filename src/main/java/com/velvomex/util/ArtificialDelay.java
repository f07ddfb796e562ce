/*
 * Tells how much longer to wait so an operation lasts at least a set minimum time, measured from
 * start().
 */
package com.velvomex.util;

import java.util.concurrent.TimeUnit;

public class ArtificialDelay {

    private int delayMilliseconds;
    private long transferStartNano;

    public ArtificialDelay(int delayMilliseconds) {
        this.delayMilliseconds = delayMilliseconds;
    }

    public void start() {
        transferStartNano = System.nanoTime();
    }

    /**
     * Example: with a 500 ms delay and 120 ms elapsed, this returns 380. Past 500 ms it returns 0.
     */
    public long getDelay() {
        int elapsedMs = (int) TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - transferStartNano);
        return Math.max(0, delayMilliseconds - elapsedMs);
    }
}
