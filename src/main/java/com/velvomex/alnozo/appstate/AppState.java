/*
 * Lists the app states the app tracks and groups them into fixed sets that callers test for
 * membership. NOT_SET is held before a logged-in user's state has been read, and again after
 * logout.
 */
package com.velvomex.alnozo.appstate;

import java.util.EnumSet;
import java.util.Set;

public enum AppState {
    NOT_SET,
    INCOMPLETE,
    PENDING,
    INDETERMINATE,
    COMPLETE,
    REJECTED,
    CLOSED,
    IN_CLOSING_PROCESS;

    public static final Set<AppState> PENDING_INDETERMINATE_REJECTED = EnumSet.of(PENDING,
            INDETERMINATE, REJECTED);
    public static final Set<AppState> INDETERMINATE_REJECTED = EnumSet.of(INDETERMINATE, REJECTED);
    public static final Set<AppState> CLOSED_IN_CLOSING_PROCESS = EnumSet.of(CLOSED, IN_CLOSING_PROCESS);
    public static final Set<AppState> COMPLETE_PENDING_BACKOFFICE = EnumSet.of(COMPLETE, PENDING);
    /**
     * States in this set stop user polling in the state change handler. Every other state, NOT_SET
     * included, keeps polling on.
     */
    public static final Set<AppState> COMPLETE_CLOSED_INCOMPLETE = EnumSet.of(COMPLETE, CLOSED, INCOMPLETE);
    public static final Set<AppState> INCOMPLETE_CLOSED = EnumSet.of(INCOMPLETE, CLOSED);
}
