package com.velvomex.ui.activity.session

/**
 * Represents the different states of a user's session:
 * - Normal: Session is active and valid
 * - Unauthorized: User is not authorized
 */
sealed class SessionState {

    /**
     * Session is in normal/active state.
     */
    data object Normal : SessionState()

    /**
     * Session is unauthorized.
     */
    data object Unauthorized : SessionState()

}
