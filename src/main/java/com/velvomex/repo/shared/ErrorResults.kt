package com.velvomex.repo.shared

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.repo.shared.error.ErrorDetail

/*
 * Helpers for mapping errors and other results to the [Either] sealed class.
 */

/**
 * Map a list of [ErrorDetail] to a [Either.Left].
 *
 * @param errors The [List] of [ErrorDetail] to map.
 *
 * @return A mapped [List] of [ErrorDetail] as [Either.Left].
 */
fun fromErrors(errors: List<ErrorDetail>): Either<List<ErrorDetail>, Nothing> = errors.left()

/**
 * Map a [value] to a [Either.Right].
 *
 * @param value The value to map.
 * @param T The value type to map.
 *
 * @return A mapped [T] value as [Either.Right].
 */
fun <T : Any> wrapValue(value: T?): Either<List<ErrorDetail>, T?> = value.right()

/**
 * Map a [value] to a [Either.Right].
 */
fun <T> success(value: T): Either<List<ErrorDetail>, T> = value.right()

/**
 * Map a list of [ErrorDetail] to a [Either.Left].
 */
fun failure(errors: List<ErrorDetail>): Either<List<ErrorDetail>, Nothing> = errors.left()

/**
 * [wrapValue] for a receiver: the receiver as [Either.Right].
 */
@JvmName("wrapReceiverValue")
fun <T> T.wrapValue(): Either<List<ErrorDetail>, T> = right()

/**
 * [fromErrors] for a receiver: the receiver as [Either.Left].
 */
@JvmName("fromReceiverErrors")
fun List<ErrorDetail>.fromErrors(): Either<List<ErrorDetail>, Nothing> = left()

/**
 * A service's successful result: [value] as [Either.Right], whatever the error type.
 */
fun <T> successResult(value: T): Either<Nothing, T> = value.right()

/**
 * A service's failed result: [errors] as [Either.Left], whatever the value type.
 */
fun <E> errorResult(errors: E): Either<E, Nothing> = errors.left()

/** [successResult] under the name the user service uses. */
fun <T> successResponse(value: T): Either<Nothing, T> = successResult(value)

/** [errorResult] under the name the user service uses. */
fun <E> errorResponse(errors: E): Either<E, Nothing> = errorResult(errors)

/**
 * The helpers above, for callers that name them through [ErrorResults].
 */
object ErrorResults {

    @JvmStatic
    fun <E> fromErrors(errors: List<E>): Either<List<E>, Nothing> = errors.left()

    @JvmStatic
    fun <T : Any> wrapValue(value: T?): Either<List<ErrorDetail>, T?> = value.right()

    @JvmStatic
    fun <T> fromValue(value: T): Either<List<ErrorDetail>, T> = value.right()

    @JvmStatic
    fun <T> success(value: T): Either<List<ErrorDetail>, T> = value.right()

    @JvmStatic
    fun failure(errors: List<ErrorDetail>): Either<List<ErrorDetail>, Nothing> = errors.left()

    /**
     * A single [ErrorDetail] as a one-element [Either.Left].
     */
    @JvmStatic
    fun wrapError(error: ErrorDetail): Either<List<ErrorDetail>, Nothing> = listOf(error).left()
}
