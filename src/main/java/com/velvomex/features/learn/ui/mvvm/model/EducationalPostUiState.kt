package com.velvomex.features.learn.ui.mvvm.model

import android.net.Uri
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.learn.domain.model.PostBody
import com.velvomex.ui.core.progress.ProgressViewModel

data class EducationalPostUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<*>? = null,
    val showToolbar: Boolean = true,
    val postData: PostBody = PostBody.Empty,
    val userAgent: String = "",
    val navigateToInternalDeeplink: ConsumableEvent<*>? = null,
    val navigateToExternalUri: ConsumableEvent<*>? = null,
    val navigateToReferral: ConsumableEvent<*>? = null,
) {
    /**
     * Both wrap a Uri, so the wrapper type, not the uri, tells which navigation event a payload
     * belongs to.
     */
    data class ExternalUri(val uri: Uri)
    data class InternalDeeplink(val uri: Uri)
}
