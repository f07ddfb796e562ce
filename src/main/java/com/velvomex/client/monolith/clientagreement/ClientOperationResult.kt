package com.velvomex.client.monolith.clientagreement

import arrow.core.Either
import com.velvomex.client.monolith.shared.model.MonolithError

/** What an agreement call gives back: the monolith error, or the response. */
typealias ClientOperationResult<T> = Either<MonolithError, T>
