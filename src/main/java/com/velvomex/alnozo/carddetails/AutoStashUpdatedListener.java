package com.velvomex.alnozo.carddetails;

import com.velvomex.alnozo.model.AutoStash;

/**
 * Callback notified when the Auto Stash settings have changed.
 */
public interface AutoStashUpdatedListener {
    /**
     * Receives the presenter's current AutoStash after an update or a delete.
     */
    void onAutoStashUpdated(AutoStash autoStash);
}
