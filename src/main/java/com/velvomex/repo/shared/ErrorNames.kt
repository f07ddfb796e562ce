package com.velvomex.repo.shared

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail

/*
 * The repositories' error and result types under the names some of them use in this package.
 */

typealias StashError = ErrorDetail

typealias ErrorModel = ErrorDetail

typealias ResponseError = ErrorDetail

/** The errors a failed call returns. */
typealias ErrorRepoResult = List<ErrorDetail>

/** A call's value, or the errors it failed with. */
typealias ErrorResult<T> = Either<List<ErrorDetail>, T>
