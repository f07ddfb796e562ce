/*
 * Exposes session state as a raw, untyped Kotlin Flow through getSessionState.
 */
package com.velvomex.ui.activity.session;

import kotlinx.coroutines.flow.Flow;

public interface SessionStateSource {
    Flow getSessionState();
}
