package com.velvomex.features.verification.ui.model.createdocument

import java.util.UUID

/**
 * The id of the upload request a created document carries; its images are uploaded under it.
 */
data class UploadDocumentRequestId(
    val uid: UUID
)
