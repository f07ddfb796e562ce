package com.velvomex.util;

import android.os.Looper;

public class ThreadUtils {
    /**
     * Throws an exception if called from the UI thread.
     */
    public static void checkThread() {
        // Blocking work should call this first. It fails fast when run on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Called from main thread exception");
        }
    }
}
