/*
 * The two answers an enrollment confirmation can take: accept or dismiss.
 */
package com.velvomex.features.autostash.repo.domain.model

enum class ConfirmEnrollmentStatus {

    ACCEPT,
    DISMISS
}
