package com.velvomex.client.checking

import arrow.core.Either
import com.velvomex.client.checking.model.CheckingErrors

/**
 * What every CheckingClient call returns: the decoded body on the right, or the checking errors
 * on the left.
 */
typealias CheckingResponse<T> = Either<CheckingErrors, T>
