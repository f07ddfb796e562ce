/*
 * Holds the mutable state of the reopen screen: the message to show and whether reopening is
 * allowed.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.model;

import com.velvomex.api.alnozo.model.Message;

/**
 * Model of the reopen screen.
 */
public final class ReOpenState {

    /**
     * Stays null until setMessage is called.
     */
    private Message message;
    /**
     * Starts true, so reopening is allowed until a caller sets it to false.
     */
    private boolean canReopen = true;
    private boolean confirmed;

    public final Message getMessage() {
        return message;
    }

    public final boolean getCanReopen() {
        return canReopen;
    }

    public final void setCanReopen(
            boolean canReopen) {
        this.canReopen = canReopen;
    }

    public final void setMessage(Message message) {
        this.message = message;
    }

    public final void setConfirmed(boolean isConfirm) { confirmed = isConfirm; }

}
