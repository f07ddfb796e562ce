package com.velvomex.ui.core.alert

import com.velvomex.repo.shared.error.ErrorDetail

/** An error an alert lists: the repositories' [ErrorDetail] under the name the screens' alerts use. */
typealias AlertError = ErrorDetail
