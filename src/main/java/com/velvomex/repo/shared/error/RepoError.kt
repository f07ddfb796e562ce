package com.velvomex.repo.shared.error

/**
 * An error the repositories hand to the screens: the same code, message and description as
 * [ErrorDetail], under the name the domain error mappers use.
 */
typealias RepoError = ErrorDetail

/** The same error under the names other screens and mappers use. */
typealias StashError = ErrorDetail

typealias ApiError = ErrorDetail

typealias ErrorModel = ErrorDetail

typealias PxError = ErrorDetail

typealias ServiceError = ErrorDetail
