// Stand-in for the Datadog Session Replay SDK (dd-sdk-android-session-replay is not served). Enabling it records the
// configuration; no screen is recorded.
package com.datadog.android.sessionreplay

object SessionReplay {

    @Volatile
    var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration) {
        configuration = sessionReplayConfiguration
    }
}
