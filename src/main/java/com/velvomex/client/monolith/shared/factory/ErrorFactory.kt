package com.velvomex.client.monolith.shared.factory

import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithErrorItem
import com.velvomex.client.monolith.shared.model.MonolithResponseError

/**
 * Builds [MonolithError]s: from a failed call, from a bare code, or from the error body the
 * server sent. Bodies without a numeric code get [UNKNOWN_CODE].
 */
class ErrorFactory {

    fun create(code: Int, consumerMessage: String?): MonolithError =
        MonolithError.MonolithErrorSingle(MonolithErrorItem(code, consumerMessage))

    fun createFromCode(code: Int): MonolithError = create(code, null)

    fun fromCode(code: Int, message: String?): MonolithError = create(code, message)

    /** A call that failed without a response: the exception's message under [EXCEPTION_CODE]. */
    fun fromException(e: Throwable): MonolithError = create(EXCEPTION_CODE, e.message)

    fun fromThrowable(e: Throwable): MonolithError = fromException(e)

    /**
     * Lists stay lists (one item per domain error or per map entry, "key: value"); every other
     * shape becomes a single error.
     */
    fun fromResponseError(e: MonolithResponseError): MonolithError = when (e) {
        is MonolithResponseError.Message -> create(UNKNOWN_CODE, e.message)
        is MonolithResponseError.ErrorsMessage -> create(UNKNOWN_CODE, e.message)
        is MonolithResponseError.MessageWithCode ->
            create(e.code.toIntOrNull() ?: UNKNOWN_CODE, e.message)
        is MonolithResponseError.DomainError -> create(e.code, e.message)
        is MonolithResponseError.DomainErrors ->
            MonolithError.MonolithErrorList(e.errors.map { MonolithErrorItem(it.code, it.message) })
        is MonolithResponseError.MapOfErrors ->
            MonolithError.MonolithErrorList(e.errors.map { (key, value) -> MonolithErrorItem(UNKNOWN_CODE, "$key: $value") })
        is MonolithResponseError.MapOfErrorsLists ->
            MonolithError.MonolithErrorList(e.errors.map { (key, value) -> MonolithErrorItem(UNKNOWN_CODE, "$key: ${value.joinToString()}") })
    }

    companion object {
        /** The generic error code used across the app for an error without its own code. */
        const val UNKNOWN_CODE = 999999111
        const val EXCEPTION_CODE = 999999001
    }
}

/** The same factory, by the name the response adapter uses. */
typealias MonolithErrorFactory = ErrorFactory
