package com.velvomex.base.integration.error

import com.velvomex.repo.shared.error.ErrorDetail

/** An error the services return for a request's fields: the repositories' [ErrorDetail], under the name its screens use. */
typealias FieldError = ErrorDetail
