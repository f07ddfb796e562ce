/*
 * Checks ResponseResultMapper.processResponse, which takes a Retrofit response wrapped in Either
 * and a post-processor for the success body. The mapper is built with a callback that records the
 * first argument it is given, so tests can see whether and under which name a failure was logged.
 * A success:false errors array and an error_code object each become a MonolithError without
 * logging. A 503 body and an unparseable body each give a single error with a fixed code and one
 * "Monolith" log entry.
 */
package com.velvomex.client.monolith.shared.adapter

import arrow.core.Either
import com.velvomex.client.monolith.shared.factory.ErrorFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithErrorItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** How a monolith client turns a Retrofit outcome into Either<MonolithError, R>. */
class ResponseResultMapperTest {

    private val logged = mutableListOf<String>()
    /**
     * The second callback argument is ignored; only the name passed first is recorded.
     */
    private val mapper = ResponseResultMapper { district, _ -> logged += district }

    private fun errorResponse(code: Int, json: String): Either<Throwable, Response<String>> =
        Either.Right(Response.error(code, json.toResponseBody("application/json".toMediaType())))

    @Test
    fun successBodyGoesThroughThePostProcessor() {
        // The body "abc" goes through the post-processor, giving Right(3).
        val result = mapper.processResponse(Either.Right(Response.success("abc"))) { it.length }

        assertEquals(Either.Right(3), result)
    }

    @Test
    fun domainErrorsBodyBecomesOneItemPerError() {
        // Each item's code and message are kept and its namespace is dropped. A null description
        // and a missing one are both accepted.
        val result = mapper.processResponse(
            errorResponse(
                422,
                """{"success":false,"errors":[""" +
                    """{"code":1001,"namespace":"users","message":"Email taken","description":null},""" +
                    """{"code":1002,"namespace":"users","message":"Weak password"}]}"""
            )
        ) { it }

        assertEquals(
            Either.Left(
                MonolithError.MonolithErrorList(
                    listOf(MonolithErrorItem(1001, "Email taken"), MonolithErrorItem(1002, "Weak password"))
                )
            ),
            result
        )
        // Domain errors from the server are mapped without calling the logging callback.
        assertEquals(emptyList<String>(), logged)
    }

    @Test
    fun errorCodeBodyKeepsItsNumericCode() {
        // The error_code arrives as the string "4031" and ends up as the number 4031.
        val result = mapper.processResponse(errorResponse(403, """{"error_code":"4031","message":"Locked"}""")) { it }

        assertEquals(Either.Left(MonolithError.MonolithErrorSingle(MonolithErrorItem(4031, "Locked"))), result)
    }

    @Test
    fun serverErrorIsReportedAsOfflineAndLogged() {
        val result = mapper.processResponse(errorResponse(503, "<html>down</html>")) { it }

        val error = (result as Either.Left).value as MonolithError.MonolithErrorSingle
        // The HTML body of a 503 is not read as an error payload. The result carries
        // ErrorFactory.EXCEPTION_CODE, and the failure is logged once.
        assertEquals(ErrorFactory.EXCEPTION_CODE, error.item.code)
        assertEquals(listOf("Monolith"), logged)
    }

    @Test
    fun unreadableErrorBodyGetsTheParseFailureCode() {
        val result = mapper.processResponse(errorResponse(400, "not json")) { it }

        val error = (result as Either.Left).value as MonolithError.MonolithErrorSingle
        // A 400 whose body is not JSON gets its own fixed code, different from the 503 case, and
        // is also logged.
        assertEquals(999999002, error.item.code)
        assertEquals(listOf("Monolith"), logged)
    }
}
