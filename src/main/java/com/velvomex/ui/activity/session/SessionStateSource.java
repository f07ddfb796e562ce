package com.velvomex.ui.activity.session;

import kotlinx.coroutines.flow.c;

public interface SessionStateSource {
    /**
     * Returns the session state stream. There is no setter on this interface.
     */
    c getSessionState();
}
