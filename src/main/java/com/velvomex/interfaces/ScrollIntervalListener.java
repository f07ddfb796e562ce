package com.velvomex.interfaces;

/**
 * Calls come in pairs around each interval: before first, then after.
 */
public interface ScrollIntervalListener {
    /**
     * This method is called before the scroll interval.
     */
    void beforeScrollInterval();

    /**
     * This method is called after the scroll interval.
     */
    void afterScrollInterval();
}
