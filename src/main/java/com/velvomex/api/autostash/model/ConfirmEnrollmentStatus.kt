/*
 * Two choices for an enrollment confirmation: accept it or dismiss it.
 */
package com.velvomex.api.autostash.model

enum class ConfirmEnrollmentStatus {
    ACCEPT,
    DISMISS
}
