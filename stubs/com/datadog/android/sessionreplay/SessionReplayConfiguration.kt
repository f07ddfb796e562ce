// Stand-in for the Datadog Session Replay SDK's configuration (dd-sdk-android-session-replay is not served).
package com.datadog.android.sessionreplay

class SessionReplayConfiguration private constructor(
    val sampleRate: Float,
    val extensionSupport: List<ExtensionSupport>,
) {

    class Builder(private val sampleRate: Float) {
        private val extensions = mutableListOf<ExtensionSupport>()

        fun addExtensionSupport(extensionSupport: ExtensionSupport): Builder = apply { extensions.add(extensionSupport) }

        fun build(): SessionReplayConfiguration = SessionReplayConfiguration(sampleRate, extensions.toList())
    }
}

/** Stand-in for Session Replay's support of a UI library's views. */
interface ExtensionSupport
