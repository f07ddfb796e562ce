/*
 * Names six states an OAuth session can be in.
 */
package com.velvomex.oauth.model

enum class OauthSessionState {
    NONE,
    INITIALIZING,
    INITIALIZED,
    LAUNCHING,
    FAILURE,
    DISCONNECTED
}
