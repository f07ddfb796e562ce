/*
 * Two ways of sourcing a document: choosing from the gallery or taking a photo.
 */
package com.velvomex.features.verification.ui.model

enum class DocumentSelectionType {
    CHOOSE_FROM_GALLERY,
    TAKE_PHOTO
}
