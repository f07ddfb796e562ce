package com.velvomex.features.auth.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null, so a fresh state shows no progress and signals no event.
 */
data class OauthUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val searchGooglePlayStore: ConsumableEvent? = null,
    val navigateToOauth: ConsumableEvent? = null,
    val oauthComplete: ConsumableEvent? = null
) {
    sealed interface Outcome {
        data object Failure : Outcome
    }
}
