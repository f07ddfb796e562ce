package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json

/**
 * Status sent when confirming enrollment: accept or dismiss.
 */
enum class ConfirmEnrollmentStatus {
    /**
     * The wire strings equal the constant names, so renaming a constant must keep these values.
     */
    @Json(name = "ACCEPT")
    ACCEPT,

    @Json(name = "DISMISS")
    DISMISS,
}
