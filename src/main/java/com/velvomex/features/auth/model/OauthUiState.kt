/*
 * Screen state for the OAuth flow: an optional progress model and one-shot events for alerts,
 * navigation, store search, OAuth launch and outcome.
 */
package com.velvomex.features.auth.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.flows.oauth.ui.OauthActivityContract.OauthActivityInput
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class OauthUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val searchGooglePlayStore: ConsumableEvent<String>? = null,
    val navigateToOauth: ConsumableEvent<OauthActivityInput>? = null,
    val oauthComplete: ConsumableEvent<Outcome>? = null
) {
    /**
     * Failure is the only outcome defined, so any completion event reports a failure.
     */
    sealed interface Outcome {
        data object Failure : Outcome
    }
}
