/*
 * Two-valued enum naming the front and back of a document.
 */
package com.velvomex.features.verification.domain.model.recap

enum class DocumentSide {
    FRONT, BACK
}
