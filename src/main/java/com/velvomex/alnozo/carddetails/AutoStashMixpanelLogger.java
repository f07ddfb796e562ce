package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.model.AutoStashAllocation;

import java.util.List;

/**
 * Logs an analytics event for the allocations changed through the keyboard.
 */
public interface AutoStashMixpanelLogger {
    /**
     * Called after a successful update or any delete response, with the allocations that were
     * sent.
     */
    void logMixPanelEvent(List<AutoStashAllocation> allocations);
}
