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

typealias DomainError = ErrorDetail

typealias ErrorMessage = ErrorDetail

typealias JsonContentError = ErrorDetail

typealias GoalError = ErrorDetail

typealias RequestError = ErrorDetail

typealias HttpServiceError = ErrorDetail

typealias ModelError = ErrorDetail

typealias ServerError = ErrorDetail

typealias InAppWarningOrError = ErrorDetail

typealias CallStatusError = ErrorDetail

typealias BusinessError = ErrorDetail

typealias ResponseError = ErrorDetail

typealias Issue = ErrorDetail

typealias ErrorResponse = ErrorDetail

typealias Error = ErrorDetail
