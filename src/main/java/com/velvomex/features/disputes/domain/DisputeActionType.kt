/*
 * Kinds of action a dispute may offer; UNKNOWN is a separate constant.
 */
package com.velvomex.features.disputes.domain

enum class DisputeActionType {
    SIGN_AGREEMENT,
    DOCUMENT_UPLOAD,
    UNKNOWN,
}
