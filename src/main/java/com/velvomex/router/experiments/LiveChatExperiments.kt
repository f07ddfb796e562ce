package com.velvomex.router.experiments

import com.velvomex.analytics.api.ExperimentRunner
import com.velvomex.configuration.AppConfig

/**
 * The help-center experiments: live chat in place of the FAQ pages, and the Solvvy preview, which
 * the environment settings switch on.
 */
class LiveChatExperiments(
    private val experimentRunner: ExperimentRunner,
    private val environmentConfiguration: AppConfig,
) {
    fun isLiveChatEnabled(): Boolean = experimentRunner.isExperimentEnabled(LIVE_CHAT_KEY, false)

    fun isSolvvyPreviewEnabled(): Boolean = environmentConfiguration.isSolvvyPreviewEnabled()

    private companion object {
        const val LIVE_CHAT_KEY = "is-live-chat-enabled"
    }
}
