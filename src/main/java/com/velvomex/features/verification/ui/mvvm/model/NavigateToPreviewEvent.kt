/*
 * Bundles a Uri with its document type and capture method so that all three, each required, travel
 * in one event.
 */
package com.velvomex.features.verification.ui.mvvm.model

import android.net.Uri
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType

data class NavigateToPreviewEvent(
    val uri: Uri,
    val documentType: DocumentType,
    val captureMethod: CaptureMethod,
)
