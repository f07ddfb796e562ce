/*
 * Holds the screen state for one educational post. One-off actions such as alerts, going back and
 * the navigation targets are wrapped in ConsumableEvent and default to null when none is pending.
 * By default the toolbar is shown, the body is PostBody.PostBodyEmpty and the user agent is blank.
 */
package com.velvomex.features.learn.ui.mvvm.model

import android.net.Uri
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.learn.domain.model.PostBody
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class EducationalPostUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showToolbar: Boolean = true,
    val postData: PostBody = PostBody.PostBodyEmpty,
    val userAgent: String = "",
    val navigateToInternalDeeplink: ConsumableEvent<InternalDeeplink>? = null,
    val navigateToExternalUri: ConsumableEvent<ExternalUri>? = null,
    val navigateToReferral: ConsumableEvent<Unit>? = null,
) {
    /**
     * Both wrappers hold a Uri, and their types keep internal and external links on separate
     * paths.
     */
    data class ExternalUri(val uri: Uri)
    data class InternalDeeplink(val uri: Uri)
}
