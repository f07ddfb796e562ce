package com.velvomex.features.verification.domain.model.recap

/**
 * How a document image was taken: the document SDK, the app's own camera or the gallery.
 */
enum class CaptureMethod {
    DALRATIX_SDK, NATIVE_CAMERA, GALLERY
}
