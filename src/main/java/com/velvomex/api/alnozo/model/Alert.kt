package com.velvomex.api.alnozo.model

import com.velvomex.repo.shared.error.ErrorDetail

/** An error shown to the user as an alert: the repositories' [ErrorDetail], under the name its screens use. */
typealias Alert = ErrorDetail
